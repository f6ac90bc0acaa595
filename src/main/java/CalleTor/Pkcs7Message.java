package CalleTor;

/**
 * A PKCS #7 ContentInfo: its content type and its [0] content. Decoding runs through
 * {@link ContentInfo#parse}.
 */
public class Pkcs7Message {

    final AsnObjectIdentifier contentType = new AsnObjectIdentifier();
    ContentWrapper content = new ContentWrapper();

    /**
     * Reads a DER ContentInfo; the body becomes the signed-data block, the enveloped or encrypted
     * data, or the data's bytes.
     */
    public void decode(byte[] data) throws ProcessingException {
        ContentInfo info = new ContentInfo();
        info.parse(new DerReader(data));
        contentType.value = info.contentType;
        content = new ContentWrapper();
        content.body = info.signedData != null ? info.signedData
                : info.envelopedData != null ? info.envelopedData
                : info.encryptedData != null ? info.encryptedData : info.content;
    }

    /**
     * Writes the ContentInfo in DER. The content type is always written, as PKCS #7 requires it;
     * the content only when present. A signed-data body is encoded, a byte body is data's bytes.
     */
    public byte[] encode() {
        DerWriter info = new DerWriter();
        contentType.encode(info);
        if (content != null && content.present && content.body != null) {
            DerWriter wrapped = new DerWriter();
            if (content.body instanceof SignedDataBlock)
                ((SignedDataBlock) content.body).write(wrapped);
            else
                wrapped.writeElement(4, (byte[]) content.body);
            wrapped.wrap(160);
            info.writeBytes(wrapped.toByteArray());
        }
        info.wrap(48);
        return info.toByteArray();
    }
}
