/*
 * Stores a byte snapshot for a program recommendation as gzip-compressed data. Data that is too
 * long for one record is split across a chain of records linked by overflow IDs. A value set
 * through setProgramRecommendationData is only compressed and split when insert runs.
 * getProgramRecommendationData rebuilds the compressed bytes by joining this record's segment with
 * whatever its overflow record returns. It then decompresses them once and caches the result in
 * the same field the setter writes.
 */
package norvora.creoleprogramrecommendation.impl;

import com.google.inject.Inject;

import norvora.creoleprogramrecommendation.struct.CREOLEProgRecommendationDataDtls;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.helper.SingleTableEntityImpl;
import norvora.util.type.Blob;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * Entity implementation class
 */
final class CREOLEProgramRecommendationDataImpl extends
  SingleTableEntityImpl<CREOLEProgRecommendationDataDtls>
  implements CREOLEProgramRecommendationData {

  // _________________________________________________________________________
  // Constructors

  /**
   * Default constructor for the entity implementation class
   */
  protected CREOLEProgramRecommendationDataImpl() {
  }

  // _________________________________________________________________________
  // Fields

  @Inject
  private CREOLEProgramRecommendationDataDAO
    creoleProgRecommendationDataDAO;

  /**
   * Uncompressed snapshot bytes. They are filled either by the setter before insert or by the
   * first read, and null means nothing has been set or read yet.
   */
  private byte[] snapshotValue =null;

  // _________________________________________________________________________
  // Public Methods

  /** set new instance defaults */
  public void setNewInstanceDefaults() {
  }

  /** checks cross field validation */
  public void crossFieldValidation() {
  }

  /** cross entity validation */
  public void crossEntityValidation() {
  }

  /** mandatory field checks */
  public void mandatoryFieldValidation() {
  }

  /**
   * Insert data to CREOLEProgramRecommendationData entity. Compressed data
   * larger than one segment is split off into chained overflow records.
   *
   * {@inheritDoc}
   */
  @Override
  public void insert() throws InformationalException {
    // Compression happens here rather than in the setter, so the size of the compressed bytes
    // decides whether the data needs an overflow record.
    byte[] compressedData = null;
    try {
      compressedData = compress(snapshotValue);
    } catch (final IOException e) {
      // IOException is wrapped in an unchecked exception because insert only declares
      // InformationalException.
      throw new AppRuntimeException(e);
    }
    // This is the number of compressed bytes beyond one segment. For example, with a 100-byte
    // limit and 250 compressed bytes it is 150, which takes the split branch; with 80 bytes it is
    // -20, which takes the single-record branch.
    int overflowLength =
      compressedData.length - CREOLEProgRecommendationDataAdapter.kMaxLength_creoleSnapshotData;
    if(overflowLength > 0) {
      byte[] firstSegment = new byte[CREOLEProgRecommendationDataAdapter.kMaxLength_creoleSnapshotData];
      System.arraycopy(compressedData, 0, firstSegment, 0,
        CREOLEProgRecommendationDataAdapter.kMaxLength_creoleSnapshotData);
      byte[] remainingSegments= new byte[overflowLength];
      System.arraycopy(compressedData,
        CREOLEProgRecommendationDataAdapter.kMaxLength_creoleSnapshotData,
        remainingSegments, 0,overflowLength);
      // The tail goes through a new record's own setter and insert. For a record of this class,
      // that means the tail is compressed again and may split further, so long data becomes a
      // chain of records.
      CREOLEProgramRecommendationData overflowCreoleProgRecommendationData =
          this.creoleProgRecommendationDataDAO.newInstance();
      overflowCreoleProgRecommendationData.setProgramRecommendationData(remainingSegments);
      // The overflow record is inserted before this one so that it has an ID to store in this
      // record's overflowID.
      overflowCreoleProgRecommendationData.insert();
      setOverflow(overflowCreoleProgRecommendationData);
      getDtls().creoleSnapshotData = new Blob(firstSegment);
    }else{
      // An overflowID of 0 marks the end of the chain; getOverflow reads it back as no overflow.
      setOverflow(null);
      getDtls().creoleSnapshotData = new Blob(compressedData);
    }
    // The base insert runs last, after the stored blob and overflowID have been set, so both are
    // persisted with this record.
    super.insert();
  }


  /**
   * The gzip trailer is written by finish(), so the bytes taken after it form a complete gzip
   * stream. Closing afterwards does not change the returned array.
   */
  private static byte[] compress(final byte[] snapshotValue) throws IOException {
    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
    GZIPOutputStream gzipOutputStream = new GZIPOutputStream(byteArrayOutputStream);
    gzipOutputStream.write(snapshotValue);
    gzipOutputStream.finish();
    byteArrayOutputStream.flush();
    byte[] result = byteArrayOutputStream.toByteArray();
    gzipOutputStream.close();
    return result;
  }

  /**
   *  Retrieve ProgramRecommendationData from the system
   *
   * {@inheritDoc}
   */
  @Override
  public byte[] getProgramRecommendationData() {
    // The data is decompressed only on the first call. Later calls, or calls after the setter,
    // return the cached field directly.
    if (snapshotValue == null) {
      byte [] thisRecordData = getDtls().creoleSnapshotData.copyBytes();
      final CREOLEProgramRecommendationData overflow =
          getOverflow();

      byte[] compressedValue = null;
      if(overflow == null){
        compressedValue = thisRecordData;
      }else{
        // The overflow record's getter returns its own decompressed value, which is the compressed
        // tail this record handed it on insert. Joining it after this record's segment restores
        // the original gzip stream.
        final byte[] overflowData =
            overflow.getProgramRecommendationData();
        compressedValue = new byte[thisRecordData.length+overflowData.length];
        System.arraycopy(thisRecordData, 0, compressedValue, 0,thisRecordData.length);
        System.arraycopy(overflowData, 0, compressedValue, thisRecordData.length,overflowData.length);
      }

      //read from gzip stream
      ArrayList<Byte> bytes = new ArrayList<Byte>(
        CREOLEProgramRecommendationConst.kExpectedSnapshotCompressionRatio
          * compressedValue.length);
      try{
        InputStream inputStream = new GZIPInputStream(
          new ByteArrayInputStream(compressedValue));
        // The stream is read in 1024-byte chunks until read returns -1. Only the first bytesRead
        // bytes of each chunk are kept, because the rest of the buffer can hold stale data.
        byte[] buffer = new byte[1024];
        while(true) {
          int bytesRead = inputStream.read(buffer);
          if(bytesRead == -1) {
            break;
          }
          for(int i=0; i<bytesRead; i++) {
            bytes.add(buffer[i]);
          }
        }
        inputStream.close();
      }catch (final IOException e) {
        throw new AppRuntimeException(e);
      }
      // The boxed list is copied into a plain byte array of exactly the decompressed length.
      byte[] decompressedData = new byte[bytes.size()];
      for(int i=0; i<decompressedData.length; i++) {
        decompressedData[i] = bytes.get(i).byteValue();
      }
      snapshotValue = decompressedData;

    }
    return snapshotValue;
  }

  /**
   * Set method for persistent field(s)
   *
   * {@inheritDoc}
   *
   * @param programRecommendationData
   *          the value to set the persistent attribute
   */
  @Override
  public void setProgramRecommendationData(final byte[] programRecommendationData) {
    snapshotValue = programRecommendationData;
  }

  // _________________________________________________________________________
  // Private Methods


  private CREOLEProgramRecommendationData getOverflow()  {
    // An overflowID of 0 means this record is the last in the chain; any other value is looked up
    // through the DAO.
    final long overflowID = getDtls().overflowID;
    return (overflowID == 0) ? null :
      creoleProgRecommendationDataDAO
        .get(Long.valueOf(overflowID));
  }
  private void setOverflow(final CREOLEProgramRecommendationData value) {
    // The overflow record's ID must already exist, which is why insert calls this only after
    // inserting the overflow record.
    getDtls().overflowID = (value == null) ? 0 : value.getID().longValue();
  }

}
