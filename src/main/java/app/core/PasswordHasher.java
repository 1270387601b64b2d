/*
 * Derives and checks password hashes. argon2idHash runs an Argon2id computation over 65536 blocks
 * of 128 longs: it hashes the parameters, password and salt into a seed and fills the first two
 * blocks from it. It then makes three passes of four segments, each new block mixing the previous
 * block with a pseudo-randomly chosen earlier one, and hashes the last block down to 32 bytes.
 * hashPassword stores a random salt with that hash as a '$'-separated string. verifyPassword also
 * accepts two SHA-256 forms and zeroes the password bytes on every exit.
 */
package app.core;

import kotlin.text.Charsets;
import com.welrotra.crypto.CryptoProvider;
import com.welrotra.crypto.CryptoProviderFactory_androidKt;

import java.util.Arrays;
import java.util.List;

public abstract class PasswordHasher {

    public static final CryptoProvider cryptoProvider = CryptoProviderFactory_androidKt.createCryptoProvider();

    // Argon2id: one lane, 65536 blocks of 1 KiB, three passes, 32-byte tag
    public static byte[] argon2idHash(byte[] password, byte[] salt) {
        byte[] saltHash = ByteArrayHelper.getExpand(ByteArrayHelper.getExpand(salt));
        int regionBlocks = 65536;
        int segmentLength = 16384;
        // Each block is read and written as 128 longs (1024 bytes), so a call holds about 64 MiB;
        // every block is zeroed before returning.
        Host1[] memory = new Host1[regionBlocks];
        for (int i = 0; i < memory.length; i++) {
            memory[i] = new Host1((byte) 8);
        }
        byte[] output = new byte[32];
        byte[] blockBuffer = new byte[1024];
        HashDigest sp = new HashDigest(512);

        // lanes, tag length, memory blocks, passes, version, type
        int[] params = {1, 32, 65536, 3, 19, 2};
        // Each parameter is written as a 4-byte int, filling bytes 0 to 23, exactly the 24 bytes
        // passed to update next.
        int offset = 0;
        for (int param : params) {
            Delay.writeInt(blockBuffer, param, offset);
            offset += 4;
        }
        sp.update(blockBuffer, 0, 24);
        // Password, salt and the two getExpand(null) inputs are absorbed in this order; stored
        // argon2id strings verify only if this order is kept.
        TimeFormatter.absorb(blockBuffer, sp, password);
        TimeFormatter.absorb(blockBuffer, sp, ByteArrayHelper.getExpand(saltHash));
        TimeFormatter.absorb(blockBuffer, sp, ByteArrayHelper.getExpand(null));
        TimeFormatter.absorb(blockBuffer, sp, ByteArrayHelper.getExpand(null));

        byte[] blockhashSeed = new byte[72];
        sp.finish(0, blockhashSeed);

        // inputBytes takes the first 64 seed bytes and sets byte 64 to 1, so block 1 is derived
        // from a different input than block 0. Bytes 68 to 71 of both seeds hold the lane number.
        byte[] inputBytes = new byte[blockhashSeed.length];
        System.arraycopy(blockhashSeed, 0, inputBytes, 0, 64);
        inputBytes[64] = 1;
        for (int l = 0; l < 1; l++) {
            Delay.writeInt(blockhashSeed, l, 68);
            Delay.writeInt(inputBytes, l, 68);
            TimeFormatter.hashToLength(1024, blockhashSeed, blockBuffer);
            long[] block0 = (long[]) memory[l * regionBlocks].target;
            offset = 0;
            for (int j = 0; j < block0.length; j++) {
                block0[j] = Delay.readLong(offset, blockBuffer);
                offset += 8;
            }
            TimeFormatter.hashToLength(1024, inputBytes, blockBuffer);
            long[] block1 = (long[]) memory[l * regionBlocks + 1].target;
            offset = 0;
            for (int j = 0; j < block1.length; j++) {
                block1[j] = Delay.readLong(offset, blockBuffer);
                offset += 8;
            }
        }
        Host2 work = new Host2();
        work.tmpA = new Host1((byte) 8);
        work.tmpB = new Host1((byte) 8);
        work.blockJ = new Host1((byte) 8);
        work.blockK = new Host1((byte) 8);
        int rounds = 3;
        for (int t = 0; t < rounds; t++) {
            for (int i = 0; i < 4; i++) {
                for (int l = 0; l < 1; l++) {
                    // the first half of the first pass uses data-independent addressing
                    boolean data_independent =
                        t == 0 && i < 2;
                    // Blocks 0 and 1 are already seeded, so the first segment of the first pass
                    // starts at position 2; every other segment starts at 0.
                    int startPos = (t == 0 && i == 0) ? 2 : 0;
                    int curBlock = l * regionBlocks + i * segmentLength + startPos;
                    // At a lane start the previous block wraps to the lane's last block; for
                    // example, curBlock 0 in pass 1 uses block 65535.
                    int prevBlock = (curBlock % regionBlocks == 0)
                        ? curBlock + regionBlocks - 1
                        : curBlock - 1;
                    Host1 addrBlock = null;
                    Host1 inputBlock = null;
                    if (data_independent) {
                        addrBlock = (Host1) work.blockJ;
                        Arrays.fill((long[]) addrBlock.target, 0L);
                        inputBlock = (Host1) work.blockK;
                        long[] b = (long[]) inputBlock.target;
                        Arrays.fill(b, 0L);
                        // Words 0 to 5 hold pass, lane, segment, block count, pass count and type
                        // 2. Word 6 is a counter that is bumped before each new batch of
                        // addresses.
                        b[0] = t & 0xFFFFFFFFL;
                        b[1] = l & 0xFFFFFFFFL;
                        b[2] = i & 0xFFFFFFFFL;
                        b[3] = memory.length & 0xFFFFFFFFL;
                        b[4] = rounds & 0xFFFFFFFFL;
                        b[5] = 2 & 0xFFFFFFFFL;
                        // Filling starts at 2 here, and 2 is not a multiple of 128, so the first
                        // address batch must be built before the loop instead of at addrIndex 0.
                        if (t == 0 && i == 0) {
                            b[6] += 1;
                            Host1 tmpB = (Host1) work.tmpB;
                            long[] tmpLongs = (long[]) tmpB.target;
                            System.arraycopy(b, 0, tmpLongs, 0, 128);
                            work.permute();
                            addrBlock.compress(inputBlock, tmpB);
                            System.arraycopy((long[]) addrBlock.target, 0, tmpLongs, 0, 128);
                            work.permute();
                            addrBlock.compress(addrBlock, tmpB);
                        }
                    }
                    // later passes xor the new block into the existing one
                    boolean xorWithExisting = t != 0;
                    for (int blockhashNum = startPos; blockhashNum < segmentLength; blockhashNum++) {
                        long pseudoRand;
                        if (data_independent) {
                            // One address block supplies 128 pseudo-random words, one per block
                            // filled. At every multiple of 128 a new batch is made with the
                            // counter advanced.
                            int addrIndex = blockhashNum % 128;
                            if (addrIndex == 0) {
                                ((long[]) inputBlock.target)[6]++;
                                Host1 tmpB = (Host1) work.tmpB;
                                long[] tmpLongs = (long[]) tmpB.target;
                                System.arraycopy((long[]) inputBlock.target, 0, tmpLongs, 0, 128);
                                work.permute();
                                addrBlock.compress(inputBlock, tmpB);
                                System.arraycopy((long[]) addrBlock.target, 0, tmpLongs, 0, 128);
                                work.permute();
                                addrBlock.compress(addrBlock, tmpB);
                            }
                            pseudoRand = ((long[]) addrBlock.target)[addrIndex];
                        } else {
                            // In data-dependent segments, the first word of the previous block
                            // drives the choice of reference.
                            Host1 prevHost = memory[prevBlock];
                            long[] inputBlockArray = (long[]) prevHost.target;
                            pseudoRand = inputBlockArray[0];
                        }
                        // With a single lane the modulo by 1 gives 0. The first segment of the
                        // first pass is forced to the current lane anyway.
                        int refLane = (int) ((pseudoRand >>> 32) % 1L);
                        if (t == 0 && i == 0) {
                            refLane = l;
                        }
                        long refPos;
                        int refBlock;
                        boolean sameLane = (refLane == l);
                        // refPos counts the referable blocks, excluding the previous one. In pass
                        // 0 these are the blocks already filled before this one. In later passes
                        // they are the three other segments plus the blocks already done in this
                        // segment, starting at refBlock.
                        if (t == 0) {
                            if (sameLane) {
                                refPos = i * segmentLength + blockhashNum - 1;
                            } else {
                                refPos = i * segmentLength + ((blockhashNum == 0) ? -1 : 0);
                            }
                            refBlock = 0;
                        } else {
                            refBlock = ((i + 1) * segmentLength) % regionBlocks;
                            if (sameLane) {
                                refPos = regionBlocks - segmentLength + blockhashNum - 1;
                            } else {
                                refPos = regionBlocks - segmentLength + ((blockhashNum == 0) ? -1 : 0);
                            }
                        }
                        // The low 32 bits are squared and scaled so that small offsets, meaning
                        // recent blocks, are favoured. For pass 0, segment 1, position 0, refPos
                        // is 16383; a low word of 0x80000000 squares to 2^62, which shifts to
                        // 2^30, and times 16383 shifted by 32 gives 4095. So refIndex is 16383 - 1
                        // - 4095 = 12287.
                        long rand = pseudoRand & 0xFFFFFFFFL;
                        rand *= rand;
                        rand = rand >>> 32;
                        rand = refPos * rand;
                        rand = rand >>> 32;
                        rand = refPos - 1 - rand;
                        // Reducing modulo 65536 wraps the window in later passes; segment 3, for
                        // example, starts its window at (4 * 16384) % 65536 = 0.
                        int refIndex = (int) (refBlock + rand) % regionBlocks;
                        Host1 blockToXOR = memory[prevBlock];
                        Host1 arr = memory[refLane * regionBlocks + refIndex];
                        Host1 blockhash = memory[curBlock];
                        Host1 tmpA = (Host1) work.tmpA;
                        // tmpA is the compression of the previous and reference blocks, and tmpB
                        // is its permuted copy; both are xored into the block. Pass 0 writes the
                        // block through compress instead, so its earlier contents do not matter
                        // there.
                        if (xorWithExisting) {
                            tmpA.compress(blockToXOR, arr);
                            long[] tmpInputLongs = (long[]) tmpA.target;
                            Host1 tmpB = (Host1) work.tmpB;
                            long[] tmpOutLongs = (long[]) tmpB.target;
                            System.arraycopy(tmpInputLongs, 0, tmpOutLongs, 0, 128);
                            work.permute();
                            long[] blockhash_outs = (long[]) blockhash.target;
                            for (int ii = 0; ii < 128; ii++) {
                                blockhash_outs[ii] ^= tmpInputLongs[ii] ^ tmpOutLongs[ii];
                            }
                        } else {
                            tmpA.compress(blockToXOR, arr);
                            Host1 tmpB = (Host1) work.tmpB;
                            System.arraycopy((long[]) tmpA.target, 0, (long[]) tmpB.target, 0, 128);
                            work.permute();
                            blockhash.compress(tmpA, tmpB);
                        }
                        prevBlock = curBlock;
                        curBlock++;
                    }
                }
            }
        }
        // With one lane, the lane's final block is block 65535. Its 128 longs are serialized back
        // into the 1 KiB buffer and hashed to the 32-byte tag.
        Host1 blockhash = memory[regionBlocks - 1];
        long[] blkhash = (long[]) blockhash.target;
        offset = 0;
        for (int idx = 0; idx < blkhash.length; idx++) {
            Delay.writeLong(blkhash[idx], offset, blockBuffer);
            offset += 8;
        }
        TimeFormatter.hashToLength(32, blockBuffer, output);

        for (int idx = 0; idx < memory.length; idx++) {
            Host1 block = memory[idx];
            if (block != null) {
                Arrays.fill((long[]) block.target, 0L);
            }
        }
        return output;
    }

    /**
     * Each call draws a fresh 16-byte salt, so hashing the same password twice gives different
     * strings. pwBytes is zeroed in finally even when hashing throws.
     */
    public static String hashPassword(String password) {
        byte[] salt = cryptoProvider.generateRandomBytes(16);
        byte[] pwBytes = password.getBytes(Charsets.UTF_8);
        try {
            byte[] hash = argon2idHash(pwBytes, salt);
            return "argon2id$" + PublishDefaults.encode(salt) + "$" + PublishDefaults.encode(hash);
        } finally {
            Arrays.fill(pwBytes, (byte) 0);
        }
    }

    /**
     * Picks the scheme from the stored prefix. The sha256 and argon2id forms carry salt and hash
     * after '$' separators. Any other value is compared as text against the encoded SHA-256 of the
     * password alone, so it must match PublishDefaults.encode output exactly.
     */
    public static boolean verifyPassword(String raw, String stored) {
        byte[] rawBytes = raw.getBytes(Charsets.UTF_8);
        boolean sha256Prefixed;
        try {
            // The password bytes are zeroed here as well, because a throw from the prefix check
            // happens before the main try block starts.
            sha256Prefixed = NumberParser.startsWith(stored, "sha256$", false);
        } catch (Throwable th) {
            Arrays.fill(rawBytes, (byte) 0);
            throw th;
        }
        CryptoProvider provider = cryptoProvider;
        boolean result;
        try {
            if (sha256Prefixed) {
                // salted SHA-256 over the salt followed by the password
                List<String> parts = StringUtils2.split(stored, new String[]{"$"}, 0, 6);
                // A value that does not split into exactly three pieces (prefix, salt, hash) is
                // rejected without decoding.
                if (parts.size() != 3) {
                    Arrays.fill(rawBytes, (byte) 0);
                    return false;
                }
                result = PublishDefaults.matches(
                    provider.sha256(ArrayUtils.concat(PublishDefaults.decode(parts.get(1)), rawBytes)),
                    PublishDefaults.decode(parts.get(2)));
            } else if (!NumberParser.startsWith(stored, "argon2id$", false)) {
                // unprefixed values hold the encoded SHA-256 of the password
                result = PublishDefaults.matches(
                    PublishDefaults.encode(provider.sha256(rawBytes)).getBytes(Charsets.UTF_8),
                    stored.getBytes(Charsets.UTF_8));
            } else {
                List<String> parts = StringUtils2.split(stored, new String[]{"$"}, 0, 6);
                if (parts.size() != 3) {
                    Arrays.fill(rawBytes, (byte) 0);
                    return false;
                }
                byte[] salt = PublishDefaults.decode(parts.get(1));
                byte[] storedHash = PublishDefaults.decode(parts.get(2));
                // Reusing the stored salt makes the recomputed hash match only for the same
                // password, and each check costs as much as hashing.
                result = PublishDefaults.matches(argon2idHash(rawBytes, salt), storedHash);
            }
        } catch (Throwable th) {
            Arrays.fill(rawBytes, (byte) 0);
            throw th;
        }
        // Zeroing on the normal path too means every exit, including the early returns and throws,
        // leaves rawBytes zeroed.
        Arrays.fill(rawBytes, (byte) 0);
        return result;
    }
}
