/*
 * Wraps a ValueList of SimulatedDeterminationPeriodDetails, typed by its element class. The list
 * reference is final, but its contents stay mutable.
 */
package norvora.creoleprogramrecommendation.facade.struct;

import norvora.util.type.ValueList;

/**
 * List of SimulatedDeterminationPeriodDetails.
 */
public final class SimulatedDeterminationPeriodDetailsList extends
  norvora.util.type.struct.Struct<SimulatedDeterminationPeriodDetailsList> {

  /** list */
  public final ValueList<SimulatedDeterminationPeriodDetails> list =
    new ValueList<SimulatedDeterminationPeriodDetails>(
      SimulatedDeterminationPeriodDetails.class);

  /**
   * Serialization version identifier for the period list struct.
   */
  @SuppressWarnings("all")

  private static final long serialVersionUID = 826353825L;
}
