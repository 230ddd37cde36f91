/*
 * Holds a compact simulated determination. It stores its own ID, a recommendation ID, a product
 * ID, a Blob description and a simulated determination data ID. It also stores an initial eligible
 * period as start and end dates, an initial eligible amount and an emergency-case flag. The
 * constructor sets every object field to a library zero or empty constant, so no field is null on
 * a fresh instance.
 */
package norvora.creoleprogramrecommendation.struct;

import norvora.util.cdsl.DomainDefinitionAnnotation;
import norvora.util.type.Blob;
import norvora.util.type.Date;
import norvora.util.type.Money;
import norvora.util.type.struct.Struct;

public final class CompactSimDeterminationDtls extends Struct<CompactSimDeterminationDtls> {

  @DomainDefinitionAnnotation(main = "INTERNAL_ID",
  mandatory = false, base = "INTERNAL_ID")
  public long compactSimDeterminationID;

  @DomainDefinitionAnnotation(main = "INTERNAL_ID",
  mandatory = false, base = "INTERNAL_ID")
  public long creoleProgramRecommendationID;

  @DomainDefinitionAnnotation(main = "PRODUCT_ID",
  mandatory = false, base = "INTERNAL_ID")
  public long productID;

  /**
   * The description is binary, stored under the same CPR_SNAPSHOT_DATA domain as the snapshot in
   * CREOLEProgRecommendationDataDtls.
   */
  @DomainDefinitionAnnotation(main = "CPR_SNAPSHOT_DATA",
  mandatory = false, base = "CPR_SNAPSHOT_DATA")
  public Blob description;

  @DomainDefinitionAnnotation(main = "INTERNAL_ID",
  mandatory = false, base = "INTERNAL_ID")
  public long simulatedDeterminationDataID;

  @DomainDefinitionAnnotation(main = "NORVORA_DATE",
  mandatory = false, base = "NORVORA_DATE")
  public Date initialEligiblePeriodStart;

  @DomainDefinitionAnnotation(main = "NORVORA_DATE",
  mandatory = false, base = "NORVORA_DATE")
  public Date initialEligiblePeriodEnd;

  @DomainDefinitionAnnotation(main = "NORVORA_AMOUNT",
  mandatory = false, base = "NORVORA_AMOUNT")
  public Money initialEligibleAmount;

  /**
   * Set to false by the constructor, which matches the Java default for boolean.
   */
  @DomainDefinitionAnnotation(main = "NORVORA_INDICATOR",
  mandatory = false, base = "NORVORA_INDICATOR")
  public boolean isEmergencyCase;

  private final static long serialVersionUID = -1938629975L;

  public CompactSimDeterminationDtls() {
     this.compactSimDeterminationID = 0L;
     this.creoleProgramRecommendationID = 0L;
     this.productID = 0L;
     this.description = Blob.kEmptyBlob;
     this.simulatedDeterminationDataID = 0L;
     this.initialEligiblePeriodStart = Date.kZeroDate;
     this.initialEligiblePeriodEnd = Date.kZeroDate;
     this.initialEligibleAmount = Money.kZeroMoney;
     this.isEmergencyCase = false;

  }
}
