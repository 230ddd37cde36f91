package norvora.creoleprogramrecommendation.product.impl;

import com.google.inject.ImplementedBy;

import norvora.codetable.impl.PROGRAMTYPEEntry;
import norvora.core.sl.infrastructure.product.creole.impl.CREOLERuleClassLinkAccessor;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.StandardEntity;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Services to determine the actions to take with a program recommendation.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
@ImplementedBy(CREOLEProgramRecommendationProductImpl.class)
public interface CREOLEProgramRecommendationProduct extends StandardEntity{

  /**
   * Returns the object to get the program recommendation rule class link 
   * Representation.
   * 
   * @return The representation object for the program recommendation rule class 
   * link.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public CREOLERuleClassLinkAccessor getProgramRecommenderRuleClassLink();

  /**
   * Returns the strategy used to compute the recommendation period for an 
   * application.
   * 
   * @return The strategy object to compute the recommendation period.
   * 
   * @throws AppException If a problem occurred looking up application 
   * configuration.
   * @throws InformationalException If a problem occurred looking up application 
   * configuration.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ApplicationRecommendationPeriodStrategy 
  getApplicationRecommendationPeriodStrategy() throws AppException, InformationalException;
  
  /**
   * Builds the code table entry from the stored programType code. Unlike the other methods, this
   * one has EXTERNAL access. The same entry also selects which program application
   * ProgramRequestDateStrategy reads.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public PROGRAMTYPEEntry getProgramType();
  
}
