package unnamed;

/**
 * One step of a bitsliced cipher over a shared CipherState.
 */
interface BlockTransform
{
    void transform(byte[] in, byte[] out);
}
