package CalleTor;

import java.io.File;
import java.util.Vector;

public class Pkcs7CertificateReader extends CertificateStoreBase implements CertificateStore
{
    protected Pkcs7CertificateReader()
    {
        super();
    }
    
    /**
     * Loads the certificate information from PKCS7 data.
     * 
     * @param format - 11 for file path, otherwise the data itself
     * @param data - File path or data
     * @param password - password
     */
    @Override
    public void load(int format, byte[] data, String password)
    {
        // Format 11 means data holds a file path as text. The file's bytes then replace data and
        // go through the same mark checks below. A missing file gives code 303 and a read failure
        // gives 305; both messages show only the file name.
        if(format == 11)
        {
            // This will be the P7B file path, not data.
            String filepath = DataUtil.toText(data);
            File file = new File(filepath);
            if(FileUtil.exists(filepath))
            {
                try
                {
                    data = CertUtil.readFile(filepath);
                }
                catch (Exception e)
                {
                    throw new ProcessingException(
                        305, 
                    "Could not read file (" 
                    + file.getName() + ").");
                }
            }
            else
            {
                throw new ProcessingException(
                    303, 
                    "Could not open file (" 
                    + file.getName() + ").");
            }
        }
        
        // Check if it starts and ends with the marks.
        byte[] startMark = DataUtil.toBytes("-----BEGIN PKCS7-----");
        byte[] endMark = DataUtil.toBytes("-----END PKCS7-----");
        // The start mark must begin at byte 0; any leading whitespace or other bytes send the data
        // to the text branch instead.
        if(ByteUtil.regionMatches(startMark, 0, data, 0, startMark.length))
        {
            // Get its start position.
            int startPos = startMark.length;
            
            // Skip \r\n.
            while((startPos < data.length) && (data[startPos] == 13 || data[startPos] == 10)) startPos++;
            
            // Find the end mark.
            int endPos = ByteUtil.indexOf(data, endMark);
            // The end mark is searched from the start of data, and its absence is error 0.
            // Example: the 21-byte mark, CR LF, "xxxx", CR LF, then the end mark at 29. startPos
            // skips to 23, endPos steps back from 28 past LF and CR to 26, so 26 - 23 + 1 = 4
            // bytes are decoded.
            if(endPos < 0) 
            {
                throw new ProcessingException(0, "Cannot find '-----END PKCS7-----' in the P7B file.");
            }            
            
            // Skip \r\n.
            endPos--;
            while((endPos >= 0) && (data[endPos] == 13 || data[endPos] == 10)) endPos--;
            
            // Get the base64 string and convert it into byte array.
            data = DataUtil.decodeBase64(DataUtil.slice(data, startPos, endPos - startPos + 1));
        }

        // Check if it is text.
        else if(DataUtil.isText(data))
        {            
            // This branch handles only the "PKCS #7 SIGNED DATA" marks; text without them is
            // passed on unchanged.
            String base64String = DataUtil.toText(data);
            
            // Check if it has the signed data start/end marks.
            int startMarkPos = base64String.indexOf("-----BEGIN PKCS #7 SIGNED DATA-----");
            if(startMarkPos >= 0)
            {
                int endMarkPos = base64String.indexOf("-----END PKCS #7 SIGNED DATA-----", startMarkPos);
                // The end mark must come after the start mark; otherwise the text is passed on
                // unchanged.
                if(endMarkPos > startMarkPos)
                {
                    startMarkPos += "-----BEGIN PKCS #7 SIGNED DATA-----".length();
                    base64String = base64String.substring(startMarkPos, endMarkPos);
                    
                    // Remove all \r\n\t and spaces.
                    base64String = base64String.replace("\r", "");
                    base64String = base64String.replace("\n", "");
                    base64String = base64String.replace("\t", "");
                    base64String = base64String.replace(" ", "");

                    try
                    {
                        // If decoding fails, data stays the original text, and loadCertificates
                        // receives it as it is.
                        data = DataUtil.decodeBase64(base64String);
                    }
                    catch (Exception e)
                    {
                        // It is not base64.
                    }
                }
            }
        }
        // Input that matched neither branch is decoded here directly.
        loadCertificates(data);
    }

    private void loadCertificates(byte[] pkcs7Data)
    {        
        Pkcs7Message message = new Pkcs7Message();
        message.decode(pkcs7Data);

        // This may throw exceptions, but they are ok to propagate.
        if(message.content.body instanceof SignedDataBlock)
        {
            SignedDataBlock signedDataBlock = (SignedDataBlock)message.content.body;
            
            // Continue to store all certificates from the structure.
            for (int i = 0; i < signedDataBlock.certificates.size(); i++)
            {
                // Create the holder to store the cert in quickly.
                CertificateEntry certificateEntry = new CertificateEntry();
                
                // Extract the cert holder from the dynamic array.
                certificateEntry.holder = signedDataBlock.certificates.get(i);

                // Create a friendly subject name from the certificate.
                certificateEntry.name = subjectName(certificateEntry.holder);
                
                // Entries are appended to the inherited list, which is not cleared, so each load
                // adds to earlier ones before the whole list is reordered.
                certificates.add(certificateEntry);
            }
        }
        else
        {
            // Any structure other than signed data is rejected with code 271.
            throw new ProcessingException(271, "Blob is not a correct PKCS7 structure.");
        }         

        orderChain(certificates);
    }
    
    /**
     * Order a list of certificates in a sequence from chain root to tail, linking
     * each certificate to its issuer by name.
     * @param certificates
     */
    private void orderChain(Vector certificates)
    {
        // Zero or one entry needs no ordering.
        if(certificates.size() <= 1) return;
        Vector orderedChain = new Vector();
        CertificateEntry entry = null;
        CertificateEntry currentMember;
        CertificateEntry prevMember;
        
        // Pick up first cert in the list.
        entry = (CertificateEntry)certificates.get(0);
        // The chain grows from the first entry. It goes up by prepending each issuer, then down
        // from the new head by appending each subject. Each linked entry is removed from the input
        // as it is taken, so none is used twice. Entries that never link follow the chain in their
        // original order.
        certificates.removeElementAt(0);
        currentMember = entry;
        orderedChain.add(currentMember);
        
        // Go up the chain, take issuers
        while((prevMember = findChainNeighbour(currentMember, certificates, true)) != null)
        {
            currentMember = prevMember;
            orderedChain.insertElementAt(currentMember, 0);
        }
        
        // Go down the chain, take subjects
        currentMember = (CertificateEntry)orderedChain.get(0);
        while((prevMember = findChainNeighbour(currentMember, certificates, false)) != null)
        {
            currentMember = prevMember;
            orderedChain.add(currentMember);
        }
        
        // Replace original list, keeping the entries left outside the chain after it.
        Vector unlinked = new Vector(certificates);
        certificates.clear();
        for(int i = 0; i < orderedChain.size(); i++)
        {
            certificates.add(orderedChain.get(i));
        }
        certificates.addAll(unlinked);
    }
    
    /**
     * Find a neighbour cert in the chain. It could be issuer or subject
     * depending on the up flag. A found cert is removed from the list.
     * @param entry
     * @param certificates
     * @param up
     * @return null when not found, and a neighbour cert when found
     */
    private CertificateEntry findChainNeighbour(CertificateEntry entry, Vector certificates, boolean up)
    {
        // Names are compared with exact String.equals, and the first match in list order is taken
        // and removed.
        String subjectName = subjectName(entry.holder);
        String issuerName = issuerName(entry.holder);
        CertificateEntry candidate;
        
        if(up)
        {
            // Find an issuer
            for(int i = 0; i < certificates.size(); i++)
            {
                candidate = (CertificateEntry)certificates.get(i);
                if(issuerName.equals(subjectName(candidate.holder)))
                {
                    certificates.removeElementAt(i);
                    return candidate;
                }
            }
        }
        else
        {
            // Find a subject
            for(int i = 0; i < certificates.size(); i++)
            {
                candidate = (CertificateEntry)certificates.get(i);
                if(subjectName.equals(issuerName(candidate.holder)))
                {
                    certificates.removeElementAt(i);
                    return candidate;
                }
            }
        }
        return null;
    }
    
    @Override
    public CertificateInfo findCertificate(String name, byte[] hash)
    {
        // The loop never stops early, so a later match replaces an earlier one and the last
        // matching entry wins.
        CertificateEntry last_entry = null;
        
        String entryName;
        
        for(int i = 0; i < certificates.size(); i++) 
        {
            CertificateEntry entry = certificates.get(i);
             
            // Extract the subject name from the certificate holder.
            entryName = subjectName(entry.holder);

            // name must not be null. "*" selects every entry in turn, leaving the last one.
            if(name.equals("*")) 
            { 
                last_entry = entry;
            }
            else
            {
                    // Check if the names correspond.
                    if ((DataUtil.namesEqual(entryName, name) || DataUtil.namesEqual(CertUtil.normalizeName(entryName), CertUtil.normalizeName(name))))
                    {
                        // An exact or normalized match may replace any earlier pick. The
                        // case-insensitive substring match below is taken only while nothing has
                        // been picked yet.
                        last_entry = entry;
                    }
                    else if (last_entry == null && (entryName.toLowerCase().indexOf(name.toLowerCase()) > -1 || CertUtil.normalizeName(entryName).toLowerCase().indexOf(CertUtil.normalizeName(name.toLowerCase())) > -1))
                    {
                        // Give a chance for any partial name match to be considered.
                        last_entry = entry;
                    }
                
            }
            
            // A matching thumbprint selects the entry.
            
            if (DataUtil.bytesEqual(CertUtil.decode(hash), thumbprint(entry.holder)))
            {
                // The thumbprint is checked for every entry, including when name is "*", and a
                // match overrides the name result for that entry.
                last_entry = entry;
            }
        }
        
        // Process the entry worth of returning.
        
        CertificateInfo retval = new CertificateInfo();
        if (last_entry != null)
        {
            // As side effects, selectedName and, further down, selectedKey record the chosen
            // entry.
            selectedName = subjectName(last_entry.holder);   
            byte[] thumbprint = thumbprint(last_entry.holder);                                      
            retval.setThumbprint(thumbprint);
            
            retval.setIssuerString(issuerString(last_entry.holder));
            retval.setSerialNumber(serialNumber(last_entry.holder)); 
            retval.setValidFrom(validFrom(last_entry.holder));
            retval.setIssuerName(issuerName(last_entry.holder));
            retval.setSubjectString(subjectString(last_entry.holder));
            retval.setSubjectName(last_entry.name);
            
            retval.setNotAfter(notAfter(last_entry.holder));
            retval.setPublicKey(publicKey(last_entry.holder));
            retval.setKeyUsage(keyUsage(last_entry.holder));
            retval.setExtendedKeyUsage(extendedKeyUsage(last_entry.holder));
            retval.setName(selectedName);
                        
            retval.setFingerprint(fingerprintOf(last_entry.holder));
            // These three digests are computed from the thumbprint bytes, not from the
            // certificate.
            retval.setMd5Hash(CertUtil.hash("MD5", thumbprint));
            retval.setSha1Hash(CertUtil.hash("SHA1", thumbprint));
            retval.setSha256Hash(CertUtil.hash("SHA256", thumbprint));

            retval.setValidTo(validTo(last_entry.holder));
            retval.setLabel(last_entry.label);
            
            this.selectedKey = retval.getKey();

            return retval;
        }

        // If nothing matched by name or thumbprint, code 272 is raised instead of returning an
        // empty result.
        throw new ProcessingException(272, 
            "Cannot find specified certificate.");
    }
    
    /**
     * Creates an empty PKCS7 signed data message.
     * @return the message.
     */
    public static Pkcs7Message createPkcs7()
    {
        Pkcs7Message message = null;
        
        // Configure the p7m schema.
        message = new Pkcs7Message();
        message.content = new ContentWrapper();
        SignedDataBlock signedDataBlock = new SignedDataBlock();
        message.content.body = signedDataBlock;
        // 1.2.840.113549.1.7.1 is the PKCS #7 data type and 1.2.840.113549.1.7.2 is signedData.
        // The inner content is marked absent, so the message carries no content of its own.
        signedDataBlock.contentInfo.contentType.value = "1.2.840.113549.1.7.1";
        signedDataBlock.contentInfo.contentType.setPresent(false);
        signedDataBlock.contentInfo.content.setPresent(false);
        message.contentType.value = "1.2.840.113549.1.7.2";
        return message;
    }

    /**
     * Add a certificate to the p7m file.
     * @param message the p7m message object.
     * @param rawCertificate a byte array.
     */
    public static void addCertificate(Pkcs7Message message, byte[] rawCertificate)
    {
        // A missing wrapper or body is created with the same inner settings as createPkcs7. An
        // existing body must be a SignedDataBlock, or the cast fails.
        if(message.content == null)
        {
            message.content = new ContentWrapper();
        }
        
        SignedDataBlock signedDataBlock = (SignedDataBlock)message.content.body;  
        
        if(signedDataBlock == null)
        {
            // This is the first certificate.
            signedDataBlock = new SignedDataBlock();
            message.content.body = signedDataBlock;
            signedDataBlock.contentInfo.contentType.value = "1.2.840.113549.1.7.1";
            signedDataBlock.contentInfo.contentType.setPresent(false);
            signedDataBlock.contentInfo.content.setPresent(false);
        }
        CertificateHolder certificate = new CertificateHolder();
        ByteBlob byteBlob = new ByteBlob();
        byteBlob.setBytes(rawCertificate);
        certificate.data = byteBlob;
        // rawCertificate is stored as given and is not parsed here.
        signedDataBlock.certificates.add(certificate);
    }
    
}
