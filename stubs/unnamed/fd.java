// Stand-in for the ad library's ad request builder, which is not served here: it sets nothing.
package unnamed;

public final class fd
{
}
