/*
 * Declares setters that take the options and each algorithm list as text; each may throw
 * ProcessingException, though SshSession's implementations store the text without checking it.
 */
package CalleTor;

/**
 * The algorithm lists of an SSH session.
 */
public interface SshAlgorithmSettings
{
	void setOptions(String options) throws ProcessingException;

	void setCompressionAlgorithms(String algorithms) throws ProcessingException;

	void setEncryptionAlgorithms(String algorithms) throws ProcessingException;

	void setKeyExchangeAlgorithms(String algorithms) throws ProcessingException;

	void setMacAlgorithms(String algorithms) throws ProcessingException;

	void setHostKeyAlgorithms(String algorithms) throws ProcessingException;
}
