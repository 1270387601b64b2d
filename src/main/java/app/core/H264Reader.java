/*
 * Splits an H.264 Annex B byte stream into NAL units and groups them into samples for one video
 * track. writeFrame scans each chunk for start codes and passes the bytes between them to
 * feedPayload. At each new start code it finishes the previous NAL: the SPS and PPS collected so
 * far build a one-time format description, SEI units go to outputGroup's outputs, and slice
 * headers parsed by feedPayload decide where a sample ends. onStreamOpened must run first, because
 * it creates output and pesState. flush resets the parsing state, and setActive(true) closes the
 * sample still open.
 */
package app.core;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Arrays;

import app.core.dr1;
import app.core.o75;

public final class H264Reader implements FrameSink {
   public final CryptoConfig outputGroup;
   public final boolean allowMultiFrame;
   public final boolean useAnnexB;
   /**
    * Start-code search state that FlowSharer.findNalUnit keeps between writeFrame calls; flush
    * clears it.
    */
   public final boolean[] prefixFlags;
   /**
    * Built with NAL types 7 (SPS), 8 (PPS) and 6 (SEI); writeFrame reads their completed flag,
    * data and length when a NAL ends.
    */
   public final NalBuffer sps;
   public final NalBuffer pps;
   public final NalBuffer sei;
   /**
    * Running count of all bytes given to writeFrame since the last flush; the stream position of
    * every NAL is derived from it.
    */
   public long elapsedBytes;
   public final ByteArrayHolder nalBuffer;
   public String trackId;
   /**
    * Once set by a frame flag it stays set until a keyframe is detected or flush runs, so it can
    * span several writeFrame calls.
    */
   public boolean pendingRandomAccess;
   /**
    * -9223372036854775807L is used as the no-time value; accumulatedDuration is compared against
    * the same value before a call to d.
    */
   public long pendingTimeUs;
   public AvcNalUnitState pesState;
   public o75 output;
   /**
    * Becomes true once the format has been sent; after that, SPS and PPS are collected only while
    * pesState.parseSei is set.
    */
   public boolean hasFormat;

   public H264Reader(CryptoConfig outputGroup, boolean allowMultiFrame, boolean useAnnexB) {
      this.outputGroup = outputGroup;
      this.allowMultiFrame = allowMultiFrame;
      this.useAnnexB = useAnnexB;
      this.prefixFlags = new boolean[3];
      this.sps = new NalBuffer(7);
      this.pps = new NalBuffer(8);
      this.sei = new NalBuffer(6);
      this.pendingTimeUs = -9223372036854775807L;
      this.nalBuffer = new ByteArrayHolder();
   }

   /**
    * Must run before writeFrame or setActive, which dereference output and pesState. The id is
    * generated before either value is read, and outputGroup creates its tracks with the same
    * extractor and generator.
    */
   @Override
   public final void onStreamOpened(TrackExtractor extractor, IdGenerator idGen) {
      idGen.generateNewId2();
      idGen.checkIdGenerated();
      this.trackId = idGen.currentId;
      idGen.checkIdGenerated();
      this.output = extractor.track(idGen.currentValue, 2);
      this.pesState = new AvcNalUnitState(this.output, this.allowMultiFrame, this.useAnnexB);
      this.outputGroup.createTracks(extractor, idGen);
   }

   /**
    * Resets the byte count, pending time, random-access flag, start-code state and the three
    * collectors. hasFormat stays set, so no second format is sent. pesState is null-checked
    * because flush may run before onStreamOpened.
    */
   @Override
   public final void flush() {
      this.elapsedBytes = 0L;
      this.pendingRandomAccess = false;
      this.pendingTimeUs = -9223372036854775807L;
      FlowSharer.clearPrefixFlags(this.prefixFlags);
      this.sps.reset();
      this.pps.reset();
      this.sei.reset();
      if (this.pesState != null) {
         this.pesState.isIdr = false;
         this.pesState.hasPendingAud = false;
         this.pesState.previousSlice.hasSliceType = false;
         this.pesState.previousSlice.complete = false;
      }
   }

   /**
    * The time replaces any earlier one, but bit 2 of flags is ORed in: calls with flags 2 and then
    * 0 still leave pendingRandomAccess true.
    */
   @Override
   public final void onFrameTimestamp(int flags, long timeUs) {
      this.pendingTimeUs = timeUs;
      this.pendingRandomAccess = this.pendingRandomAccess | (flags & 2) != 0;
   }

   /**
    * Each start code found ends the NAL being collected, which is finalised here, and begins the
    * next one, whose bytes arrive in later iterations or calls.
    */
   @Override
   public final void writeFrame(ByteArrayHolder data) {
      CoroutineLauncher.checkNotNull(this.output);
      int sdkInt = AndroidVersion.SDK_INT;

      int searchOffset = data.position;
      int endLimit = data.limit;
      byte[] rawData = data.data;
      // Counted before scanning, so elapsedBytes already includes the whole chunk when positions
      // are computed below.
      this.elapsedBytes += data.bytesLeft();
      // The loop below works only on the position, limit and array copied into locals above.
      this.output.b(data, data.bytesLeft(), 0);

      while (true) {
         // Returns endLimit when no start code is found. A negative distance from searchOffset is
         // handled below, for a start code that began in the previous chunk.
         int nalUnitOffset = FlowSharer.findNalUnit(rawData, searchOffset, endLimit, this.prefixFlags);
         if (nalUnitOffset == endLimit) {
            // No further start code: the rest belongs to the current NAL, and the method waits for
            // more data.
            this.feedPayload(rawData, searchOffset, endLimit);
            return;
         }

         // The NAL type is the low five bits of the byte after the three start-code bytes; for
         // example 0x65 & 0x1F = 5, an IDR slice, and 0x67 gives 7, an SPS.
         int payloadType = rawData[nalUnitOffset + 3] & 0x1F;
         int prefixLen = nalUnitOffset - searchOffset;
         // Bytes before the start code still belong to the previous NAL and must be fed before
         // that NAL is finalised.
         if (prefixLen > 0) {
            this.feedPayload(rawData, searchOffset, nalUnitOffset);
         }

         // Stream position of the new NAL: with elapsedBytes 1000 after this chunk and 40 bytes
         // from the start code to the limit, the NAL starts at byte 960.
         int bytesConsumed = endLimit - nalUnitOffset;
         long absolutePos = this.elapsedBytes - bytesConsumed;
         long pts = this.pendingTimeUs;
         int spsOffset = 0;
         // A negative prefixLen means some start-code bytes were already fed to the collectors in
         // the previous call; that count goes to each end call instead of 0.
         if (prefixLen < 0) {
            spsOffset = -prefixLen;
         }

         // SPS and PPS are finalised until the format exists, and afterwards only while parseSei
         // is set, so later parameter sets can still update the tables that feedPayload uses.
         if (!this.hasFormat || this.pesState.parseSei) {
            this.sps.end(spsOffset);
            this.pps.end(spsOffset);
            if (!this.hasFormat) {
               if (this.sps.completed && this.pps.completed) {
                  // The first SPS and PPS pair, both complete, produces the format; copies of both
                  // raw units become its init data.
                  ArrayList<byte[]> initData = new ArrayList<>();
                  initData.add(Arrays.copyOf(this.sps.data, this.sps.length));
                  initData.add(Arrays.copyOf(this.pps.data, this.pps.length));

                  SpsInfo spsNal = FlowSharer.parseSps(this.sps.data, 3, this.sps.length);
                  // In H.264 PPS order the values read are the PPS id, the SPS id, a skipped
                  // entropy-coding bit and the bottom-field order flag; the first value is the key
                  // under which PpsInfo is stored.
                  NalBitReader ppsReader = new NalBitReader(this.pps.data, 4, this.pps.length);
                  int groupID = ppsReader.readUe();
                  int numSliceGroups = ppsReader.readUe();
                  ppsReader.skipBit();
                  boolean slicedPic = ppsReader.readBit();
                  PpsInfo pp = new PpsInfo(groupID, numSliceGroups, slicedPic);
                  // Three SPS fields as two-digit hex: profile 100, constraint flags 0 and level
                  // 31 give avc1.64001F.
                  String codecStr = String.format("avc1.%02X%02X%02X", spsNal.profileIdc, spsNal.constraintFlags, spsNal.levelIdc);

                  o75 out = this.output;
                  VideoFormatConfig cfg = new VideoFormatConfig();
                  cfg.id = this.trackId;
                  cfg.sampleMime = MimeNormalizer.normalize("video/avc");
                  cfg.codecs = codecStr;
                  cfg.roleFlags = spsNal.width;
                  cfg.selectionFlags = spsNal.height;
                  // Bit depths are stored minus 8, so a stored 0 becomes a depth of 8.
                  cfg.extraInfo = new ColorConfig(spsNal.colorSpace, spsNal.colorRange, spsNal.colorTransfer,
                          spsNal.lumaBitDepthMinus8 + 8, spsNal.chromaBitDepthMinus8 + 8, null);
                  cfg.pixelRatio = spsNal.pixelRatio;
                  cfg.initData = initData;
                  cfg.maxWidth = spsNal.maxNumReorderFrames;

                  // After the format goes out, the parsed SPS and PPS are stored by id for slice
                  // parsing, and both collectors are reset.
                  out.a(new dr1(cfg));
                  this.hasFormat = true;
                  this.pesState.prefixes.append(spsNal.spsId, spsNal);
                  this.pesState.pesTables.append(groupID, pp);
                  this.sps.reset();
                  this.pps.reset();
               }
            } else if (this.sps.completed) {
               SpsInfo spsNal = FlowSharer.parseSps(this.sps.data, 3, this.sps.length);
               this.pesState.prefixes.append(spsNal.spsId, spsNal);
               this.sps.reset();
            } else if (this.pps.completed) {
               NalBitReader ppsReader = new NalBitReader(this.pps.data, 4, this.pps.length);
               int groupID = ppsReader.readUe();
               int numSliceGroups = ppsReader.readUe();
               ppsReader.skipBit();
               boolean slicedPic = ppsReader.readBit();
               PpsInfo pp = new PpsInfo(groupID, numSliceGroups, slicedPic);
               this.pesState.pesTables.append(groupID, pp);
               this.pps.reset();
            }
         }

         // A complete SEI is unescaped in place, which yields its new length, then read from
         // offset 4 and passed with the pending time and outputGroup's outputs to consumeSei.
         if (this.sei.end(spsOffset)) {
            int unescapedLen = FlowSharer.unescape(this.sei.length, this.sei.data);
            this.nalBuffer.reset(unescapedLen, this.sei.data);
            this.nalBuffer.setPosition(4);
            FlowSharer.consumeSei(pts, this.nalBuffer, (o75[]) this.outputGroup.outputs);
         }

         AvcNalUnitState parserState = this.pesState;
         boolean hasFormat = this.hasFormat;

         // A new sample starts at an access unit delimiter or at the first slice of a new picture.
         sampleCheck: {
            // For any NAL type other than 9, a slice comparison needs parseSei and a complete
            // previousSlice. If currentSlice is incomplete, the slice counts as a new picture;
            // otherwise any differing field below starts a sample.
            if (parserState.nalType != 9) {
               if (!parserState.parseSei) {
                  break sampleCheck;
               }
               SliceHeader slice = parserState.previousSlice;
               SliceHeader other = parserState.currentSlice;
               if (!slice.complete) {
                  break sampleCheck;
               }
               if (other.complete) {
                  SpsInfo sliceSps = slice.sps;
                  CoroutineLauncher.checkNotNull(sliceSps);
                  SpsInfo otherSps = other.sps;
                  CoroutineLauncher.checkNotNull(otherSps);
                  int otherPocType = otherSps.picOrderCountType;
                  if (slice.frameNum == other.frameNum
                          && slice.picParameterSetId == other.picParameterSetId
                          && slice.fieldPic == other.fieldPic
                          && (!slice.bottomFieldPresent || !other.bottomFieldPresent
                          || slice.bottomField == other.bottomField)) {
                     int refIdc = slice.nalRefIdc;
                     int otherRefIdc = other.nalRefIdc;
                     // nal_ref_idc only has to agree on being zero: 2 and 3 count as equal, 0 and
                     // 1 do not.
                     if (refIdc == otherRefIdc || refIdc != 0 && otherRefIdc != 0) {
                        int pocType = sliceSps.picOrderCountType;
                        // POC fields are compared only when both SPS use type 0 (LSB and bottom
                        // delta) or both use type 1 (two deltas); other type pairs skip the check.
                        if ((pocType != 0 || otherPocType != 0
                                || slice.picOrderCntLsb == other.picOrderCntLsb
                                && slice.deltaPicOrderCntBottom == other.deltaPicOrderCntBottom)
                                && (pocType != 1 || otherPocType != 1
                                || slice.deltaPicOrderCnt0 == other.deltaPicOrderCnt0
                                && slice.deltaPicOrderCnt1 == other.deltaPicOrderCnt1)) {
                           boolean idrPic = slice.idrPic;
                           // IDR status must match, and two IDR slices also need the same idr id;
                           // passing every check means the same picture, so no sample starts.
                           if (idrPic == other.idrPic && (!idrPic || slice.idrPicId == other.idrPicId)) {
                              break sampleCheck;
                           }
                        }
                     }
                  }
               }
            }

            // Traced with absolutePos 960, timeUs 900, bytesConsumed 40 and prevDuration 500: the
            // size is 40 + 60 = 100 and the offset is 400.
            if (hasFormat && parserState.hasPendingAud) {
               int sampleSize = bytesConsumed + (int) (absolutePos - parserState.timeUs);
               // When no time was recorded, the call to d is skipped, but the bookkeeping below
               // still runs.
               if (parserState.accumulatedDuration != -9223372036854775807L) {
                  int flags = parserState.hasKeyframe ? 1 : 0;
                  int offset = (int) (parserState.timeUs - parserState.prevDuration);
                  parserState.sink.d(parserState.accumulatedDuration, flags, offset, sampleSize, null);
               }
            }

            // The next sample takes its start position and time from the NAL that just ended, not
            // from the one starting now.
            parserState.prevDuration = parserState.timeUs;
            parserState.accumulatedDuration = parserState.lastPts;
            parserState.hasKeyframe = false;
            parserState.hasPendingAud = true;
         }

         // Runs for every finished NAL; when hasKeyframe becomes true, the pending random-access
         // request is cleared.
         parserState.updateKeyframeFlag();
         if (parserState.hasKeyframe) {
            this.pendingRandomAccess = false;
         }

         long ts = this.pendingTimeUs;
         // Uses the same condition as the finalising step above, so the start and end calls on the
         // SPS and PPS collectors stay paired.
         if (!this.hasFormat || this.pesState.parseSei) {
            this.sps.start(payloadType);
            this.pps.start(payloadType);
         }
         this.sei.start(payloadType);

         // Type, time, stream position and random-access flag of the NAL now starting; they are
         // used when it is finalised at the next start code or in setActive.
         this.pesState.nalType = payloadType;
         this.pesState.lastPts = ts;
         this.pesState.timeUs = absolutePos;
         this.pesState.seenEos = this.pendingRandomAccess;

         // A slice NAL (type 1, or with parseSei also types 5 and 2) swaps the two slice holders
         // so previousSlice can be refilled, and sets isIdr so feedPayload parses its header from
         // byte 0.
         if ((this.pesState.allowSei && payloadType == 1)
                 || (this.pesState.parseSei && (payloadType == 5 || payloadType == 1 || payloadType == 2))) {
            SliceHeader tmp = this.pesState.currentSlice;
            this.pesState.currentSlice = this.pesState.previousSlice;
            this.pesState.previousSlice = tmp;
            this.pesState.previousSlice.hasSliceType = false;
            this.pesState.previousSlice.complete = false;
            this.pesState.prefixBytes = 0;
            this.pesState.isIdr = true;
         }

         // Searching resumes after the three start-code bytes, so the header byte is fed as the
         // first payload byte of the new NAL.
         searchOffset = nalUnitOffset + 3;
      }
   }

   /**
    * packetLength is an end offset, not a length. While isIdr is set, bytes pile up in
    * state.nalBuffer and the slice header is re-parsed from its start on every call. Each read is
    * guarded, so when data runs out the method returns, and the next call retries with more bytes.
    */
   public final void feedPayload(byte[] saved, int start, int packetLength) {
      if (!this.hasFormat || this.pesState.parseSei) {
         this.sps.append(saved, start, packetLength);
         this.pps.append(saved, start, packetLength);
      }

      this.sei.append(saved, start, packetLength);
      AvcNalUnitState state = this.pesState;
      SparseArray pesTables = state.pesTables;
      NalBitReader bitReader = state.bitReader;

      if (!state.isIdr) {
         return;
      }

      int len = packetLength - start;
      // Grows to twice the needed size: 100 held bytes plus 60 new ones in a 128-byte array give a
      // 320-byte array.
      if (state.nalBuffer.length < state.prefixBytes + len) {
         state.nalBuffer = Arrays.copyOf(state.nalBuffer, (state.prefixBytes + len) * 2);
      }

      System.arraycopy(saved, start, state.nalBuffer, state.prefixBytes, len);
      state.prefixBytes += len;
      bitReader.data = state.nalBuffer;
      bitReader.byteOffset = 0;
      bitReader.byteLimit = state.prefixBytes;
      bitReader.bitOffset = 0;
      bitReader.validate();
      if (!bitReader.canRead(8)) {
         return;
      }
      // Header byte: one skipped bit, two bits of nal_ref_idc, then five type bits.
      bitReader.skipBit();
      int nal_ref_idc = bitReader.readBits(2);
      bitReader.skipBits(5);
      if (!bitReader.canReadExpGolomb()) {
         return;
      }
      // In H.264 order, the discarded value is first_mb_in_slice and the next is slice_type.
      bitReader.readUe();
      if (!bitReader.canReadExpGolomb()) {
         return;
      }
      int pic_parameter_set_id = bitReader.readUe();
      // Without parseSei only the slice type is needed, so parsing stops here and the slice is
      // never marked complete.
      if (!state.parseSei) {
         state.isIdr = false;
         state.previousSlice.sliceType = pic_parameter_set_id;
         state.previousSlice.hasSliceType = true;
         return;
      }

      if (!bitReader.canReadExpGolomb()) {
         return;
      }
      // The third value selects the PPS; an unknown id drops this header and leaves the slice
      // incomplete.
      int p2 = bitReader.readUe();
      if (!(((((SparseArray<?>) pesTables).indexOfKey(p2) >= 0))))  {
         state.isIdr = false;
         return;
      }

      Object tag = pesTables.get(p2);

      // The PPS leads to its SPS, whose fields set the bit widths of frame_num and the POC LSB and
      // which optional fields follow.
      SpsInfo sps = (SpsInfo) state.prefixes.get(((PpsInfo) tag).spsId);
      boolean separate = ((PpsInfo) tag).picOrderPresent;
      boolean gapsAllowed = sps.separateColourPlane;
      int maxFn = sps.picOrderCntLsbBits;
      int lsb = sps.frameNumBits;

      // With separate colour planes, two bits of colour_plane_id come before frame_num.
      if (gapsAllowed) {
         if (!bitReader.canRead(2)) {
            return;
         }
         bitReader.skipBits(2);
      }

      if (!bitReader.canRead(lsb)) {
         return;
      }
      int fnVal = bitReader.readBits(lsb);
      boolean rxField = false;
      boolean bfield = false;
      boolean acm = false;

      // Field flags exist only when frameMbsOnly is false; bfield is set whenever field_pic is, so
      // writeFrame compares bottomField only between field slices.
      if (!sps.frameMbsOnly) {
         if (!bitReader.canRead(1)) {
            return;
         }
         rxField = bitReader.readBit();
         if (rxField) {
            if (!bitReader.canRead(1)) {
               return;
            }
            acm = bitReader.readBit();
            bfield = true;
         }
      }

      int lumaParam = 0;
      // Only IDR slices (type 5) carry an idr id here.
      if (state.nalType == 5) {
         if (!bitReader.canReadExpGolomb()) {
            return;
         }
         lumaParam = bitReader.readUe();
      }

      int poc0 = 0;
      int poc1 = 0;
      int delta0 = 0;
      int delta1 = 0;
      int pocType = sps.picOrderCountType;

      // POC type 0 reads the LSB and, with the PPS flag on a non-field slice, a bottom delta; type
      // 1 without the always-zero flag reads one or two deltas; any other type reads nothing.
      if (pocType == 0) {
         if (!bitReader.canRead(maxFn)) {
            return;
         }
         poc0 = bitReader.readBits(maxFn);
         if (separate && !rxField) {
            if (!bitReader.canReadExpGolomb()) {
               return;
            }
            delta0 = bitReader.readSe();
         }
      } else if (pocType == 1 && !sps.deltaPicOrderAlwaysZero) {
         if (!bitReader.canReadExpGolomb()) {
            return;
         }
         poc1 = bitReader.readSe();
         if (separate && !rxField) {
            if (!bitReader.canReadExpGolomb()) {
               return;
            }
            delta1 = bitReader.readSe();
         }
      }

      // Fields are written only after every read succeeded, so previousSlice is either fully
      // refreshed or left incomplete from the swap in writeFrame.
      SliceHeader slice1 = state.previousSlice;
      slice1.sps = sps;
      slice1.nalRefIdc = nal_ref_idc;
      slice1.sliceType = pic_parameter_set_id;
      slice1.frameNum = fnVal;
      slice1.picParameterSetId = p2;
      slice1.fieldPic = rxField;
      slice1.bottomFieldPresent = bfield;
      slice1.bottomField = acm;
      slice1.idrPic = state.nalType == 5;
      slice1.idrPicId = lumaParam;
      slice1.picOrderCntLsb = poc0;
      slice1.deltaPicOrderCntBottom = delta0;
      slice1.deltaPicOrderCnt0 = poc1;
      slice1.deltaPicOrderCnt1 = delta1;
      slice1.complete = true;
      slice1.hasSliceType = true;
      // Clearing isIdr stops the rest of this NAL from being buffered.
      state.isIdr = false;
   }

   /**
    * With active true, the open NAL is finalised with elapsedBytes as its end: elapsedBytes 2000
    * and prevDuration 1500 give offset 500, a size argument of 0, and flag 1 only for a keyframe.
    * Clearing hasPendingAud keeps the next sample from closing this one again.
    */
   @Override
   public final void setActive(boolean active) {
      CoroutineLauncher.checkNotNull(this.output);
      int sdkInt = AndroidVersion.SDK_INT;
      if (active) {
         AvcNalUnitState state = this.pesState;
         long totalConsumed = this.elapsedBytes;
         state.updateKeyframeFlag();
         state.timeUs = totalConsumed;
         if (state.accumulatedDuration != -9223372036854775807L) {
            int sampleSize = state.hasKeyframe ? 1 : 0;
            int offset = (int) (totalConsumed - state.prevDuration);
            state.sink.d(state.accumulatedDuration, sampleSize, offset, 0, null);
         }
         state.hasPendingAud = false;
      }
   }
}
