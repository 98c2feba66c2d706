// Stand-in for the ad library's ad request, which is not served here: it carries nothing.
package unnamed;

public final class fc
{
    public fc(fd builder, byte unused)
    {
    }
}
