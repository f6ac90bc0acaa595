package CalleTor;

import java.util.ArrayList;
import java.util.List;

/**
 * The PKCS #7 signed-data content: the encapsulated content info and the certificates it carries.
 */
public class SignedDataBlock {

    final Pkcs7Message contentInfo = new Pkcs7Message();
    final List<CertificateHolder> certificates = new ArrayList<>();

    /**
     * Reads SignedData: version, digest algorithms, the type of the content info, then the [0]
     * certificates when present; the inner content, CRLs and signer infos are skipped.
     */
    void read(DerReader asn) throws ProcessingException {
        asn.enterSequence();
        asn.readElement();
        asn.readElement();
        asn.enterSequence();
        contentInfo.contentType.value = asn.readObjectIdentifier();
        asn.leave();
        if (asn.peekTag() == 160) {
            asn.enter(160);
            while (asn.hasMore()) {
                CertificateHolder holder = new CertificateHolder();
                holder.data = new ByteBlob();
                holder.data.setBytes(asn.readElement());
                certificates.add(holder);
            }
            asn.leave();
        }
        asn.leave();
    }

    /**
     * Writes SignedData as version 1 with no digest algorithms and no signer infos, holding the
     * content info and the certificates.
     */
    void write(DerWriter asn) {
        DerWriter block = new DerWriter();
        block.writeElement(2, new byte[] {1});
        block.writeElement(49, new byte[0]);
        block.writeBytes(contentInfo.encode());
        if (!certificates.isEmpty()) {
            DerWriter set = new DerWriter();
            for (CertificateHolder holder : certificates)
                set.writeBytes(holder.data.getBytes());
            set.wrap(160);
            block.writeBytes(set.toByteArray());
        }
        block.writeElement(49, new byte[0]);
        block.wrap(48);
        asn.writeBytes(block.toByteArray());
    }
}
