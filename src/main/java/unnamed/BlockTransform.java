package unnamed;

/**
 * One step of the bitsliced cipher rounds, working on the words of a shared CipherState.
 */
interface BlockTransform {
	void permute(byte[] input, byte[] output);
}
