package unnamed;

/**
 * Named only as a return type of BaseController or StateProvider.
 */
public final class Session
{
}
