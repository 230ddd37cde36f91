package norvora.creoleprogramrecommendation.impl;

import norvora.util.type.Date;

/**
 * A simulated determination member.
 * Member is a part of simulated determination
 */
public interface Member {

  /**
   * The case participant role ID of the member in the simulated determination
   *
   * @return the case participant role ID of the member
   */
  long caseParticipantRoleID();

  /**
   * Indicates whether the member is a mandatory member of the simulated
   * determination.
   *
   * @return true if the member is a mandatory member
   */
  boolean mandatoryMemberIndicator();

  /**
   * Specifies the start date of member in simulated determination.
   *
   * @return the start date of member in simulated determination
   */
  Date startDate();

  /**
   * The end date of member in simulated determination
   *
   * @return the end date of member in simulated determination
   */
  Date endDate();
}
