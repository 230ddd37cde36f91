package norvora.creoleprogramrecommendation.codetable.impl;

import norvora.util.type.CodeTableEntry;

/**
 * Code table PROGRAMRECOMMENDATIONRECEIVINGPROGRAM:
 * whether a case receives a program through a delivery authorized from an eligibility check.
 */
public final class PROGRAMRECOMMENDATIONRECEIVINGPROGRAMEntry extends CodeTableEntry {

  private static final long serialVersionUID = 1L;

  /** Receiving. */
  public static final PROGRAMRECOMMENDATIONRECEIVINGPROGRAMEntry YES =
    new PROGRAMRECOMMENDATIONRECEIVINGPROGRAMEntry("PRRP1");

  /** Not receiving. */
  public static final PROGRAMRECOMMENDATIONRECEIVINGPROGRAMEntry NO =
    new PROGRAMRECOMMENDATIONRECEIVINGPROGRAMEntry("PRRP2");

  private PROGRAMRECOMMENDATIONRECEIVINGPROGRAMEntry(final String code) {
    super(code);
  }
}
