/*
 * Turns encoded public-key info into a JCA PublicKey. A static table maps known algorithm keys to
 * standard KeyFactory names. getKeyFactory looks up the key info's algorithm there and falls back
 * to the key's own id when no entry exists. convertPublicKey wraps the encoded bytes in an X.509
 * key spec and hands them to that factory. Any failure in that path is rethrown as a
 * CryptoException with code 2, the original exception attached as its cause.
 */
package crypto.keys;

import app.auth.AppUtils;
import app.codec.DateUtils;

import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PublicKey;
import java.security.spec.EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashMap;

import algorithms.RsaAlgorithm;

import keyinfo.KeyInfo;
import keyinfo.PublicKeyInfo;

import keytypes.KeyType;

import security.CryptoException;
import security.StringKey;

public final class KeyConverter
{
	public final static HashMap<StringKey, String> algorithms;

	static
	{
		algorithms = new HashMap<StringKey, String>();
		algorithms.put(KeyType.withFallback, "");
		algorithms.put(RsaAlgorithm.rsa, "RSA");
		algorithms.put(KeyType.dsa, "DSA");
	}

	public final DateUtils converter;

	public KeyConverter()
	{
		this.converter = new DateUtils();
	}

	public KeyFactory getKeyFactory(final KeyInfo keyInfo) throws NoSuchAlgorithmException, NoSuchProviderException
	{
		// The map lookup relies on StringKey equality. An unmapped algorithm's id goes to
		// KeyFactory unchanged, so an unknown id ends in NoSuchAlgorithmException.
		String algorithm = algorithms.get(keyInfo.algorithm);

		if (algorithm == null)
			algorithm = keyInfo.algorithm.id;

		try
		{
			return KeyFactory.getInstance(algorithm);
		}
		catch (NoSuchAlgorithmException e)
		{
			if (algorithm.equals(""))
				return KeyFactory.getInstance("");
			throw e;
		}
	}

	public PublicKey convertPublicKey(PublicKeyInfo keyInfo) throws CryptoException
	{
		try
		{
			KeyFactory keyFactory = getKeyFactory(keyInfo.algorithmInfo);

			EncodedKeySpec keySpec = new X509EncodedKeySpec(keyInfo.getEncoded());

			return keyFactory.generatePublic(keySpec);
		}
		catch (Exception e)
		{
			throw new CryptoException(2, AppUtils.appendExceptionMessage(e, new StringBuilder("unable to convert key pair: ")), e);
		}
	}
}
