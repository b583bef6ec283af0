/*
 * Decodes a DVB application information section into ExoPlayer Metadata. decode checks the first
 * byte, then the parser walks the section bit by bit. It skips the header and common descriptors,
 * and for each application entry reads its control code and scans its descriptors for a profile
 * string and a vendor string. Entries that yield both become an AppInfoTable holding the control
 * code and the profile concatenated with vendorId.
 */
package media.dvb;

import androidx.annotation.Nullable;

import com.google.common.base.Charsets;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.dvbsi.AppInfoTable;
import com.google.android.exoplayer2.util.ParsableBitArray;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import com.google.android.exoplayer2.metadata.MetadataInputBuffer;
import com.google.android.exoplayer2.metadata.SimpleMetadataDecoder;

public final class DvbAppInfoDecoder extends SimpleMetadataDecoder {

    @Nullable
    @Override
    protected Metadata decode(MetadataInputBuffer inputBuffer,
                              ByteBuffer buffer) {
        byte[] data = buffer.array();
        int limit = buffer.limit();
        // buffer.get() advances only the ByteBuffer; the ParsableBitArray starts at byte 0 of the
        // array, so the parser skips that byte again as table_id. Any first byte other than 0x74
        // yields null.
        return buffer.get() == 0x74 ? parseAppInfoSection(new ParsableBitArray(data, limit))
                : null;
    }

    @Nullable
    private static Metadata parseAppInfoSection(ParsableBitArray sectionData) {
        sectionData.skipBits(12); // table_id(8), section_syntax_indicator(1),
        // '0'(1),
        // reserved(2)

        int sectionLength = sectionData.readBits(12);
        // Section length counts from just after its own field, and the application loop stops 4
        // bytes before the section end. For example, the field ends at byte 3, so a length of 100
        // gives a limit of 99.
        int appInfoTablesLimit = sectionData.getBytePosition() + sectionLength - 4;
        sectionData.skipBits(44);
        int platformDescriptorsLength = sectionData.readBits(12);
        sectionData.skipBytes(platformDescriptorsLength);
        sectionData.skipBits(16);

        List<AppInfoTable> appInfoProviders = new ArrayList<>();
        while (sectionData.getBytePosition() < appInfoTablesLimit) {
            sectionData.skipBits(48);
            int controlCode = sectionData.readBits(8);
            sectionData.skipBits(4);
            int applicationDescriptorsLength = sectionData.readBits(12);
            int applicationDescriptorsLimit = sectionData.getBytePosition() + applicationDescriptorsLength;
            String profile = null;
            String vendorId = null;
            // Each descriptor is tag, length and body, and the position is reset to the descriptor
            // end afterwards, so unread or unknown bodies are skipped exactly.
            while (sectionData.getBytePosition() < applicationDescriptorsLimit) {
                int tag = sectionData.readBits(8);
                int descriptorLength = sectionData.readBits(8);
                int endPosition = sectionData.getBytePosition() + descriptorLength;
                if (tag == 2) {
                    int applicationProfile = sectionData.readBits(16);
                    sectionData.skipBits(8); // service_bound_flag(1), visibility(2), reserved_1(5)
                    if (applicationProfile == 3) {
                        // The body holds length-prefixed ASCII strings, each followed by a count
                        // of length-prefixed entries that are skipped; when there are several
                        // strings, the last one wins.
                        while (sectionData.getBytePosition() < endPosition) {
                            profile = sectionData.readBytesAsString(sectionData.readBits(8),
                                    Charsets.US_ASCII);
                            int bindLength = sectionData.readBits(8);
                            for (int i = 0; i < bindLength; i++) {
                                sectionData.skipBytes(sectionData.readBits(8));
                            }
                        }
                    }
                } else if (tag == 21) {
                    vendorId = sectionData.readBytesAsString(descriptorLength,
                            Charsets.US_ASCII);
                }
                sectionData.setPosition(endPosition * 8);
            }
            // Realigns to the end of the entry's descriptor loop even if a descriptor ran past it.
            sectionData.setPosition(applicationDescriptorsLimit * 8);

            if (profile != null && vendorId != null) {
                appInfoProviders.add(new AppInfoTable(controlCode, profile + vendorId));
            }
        }

        return appInfoProviders.isEmpty() ? null : new Metadata(appInfoProviders);
    }
}
