package norvora.creoleprogramrecommendation.deferred.base;

/**
 * Deferred process logic used for performing the program recommendation in an
 * asynchronous manner.
 */
public abstract class DeferredCREOLEProgramRecommendation implements
  norvora.creoleprogramrecommendation.deferred.intf.DeferredCREOLEProgramRecommendation {
}
