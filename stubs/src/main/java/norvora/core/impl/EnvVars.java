// Stand-in for the norvora case module's setting names
// (norvora.core.impl.EnvVars).
package norvora.core.impl;

/**
 * The names of settings, and their "yes" value.
 */
public final class EnvVars {

  /** The value of a setting that is on. */
  public static final String ENV_VALUE_YES = "YES";

  /** Whether program recommendation results are stored in compact form. */
  public static final String ENV_USE_COMPACT_PROGRAM_RECOMMENDATION_RESULT_STORAGE =
    "norvora.creoleprogramrecommendation.compactstorage";

  /**
   * Whether a retroactive recommendation period starts on the first day of
   * its month (on when {@link #ENV_VALUE_YES}).
   */
  public static final String ENV_RETROPERIOD_STARTS_ON_FIRST_DAY_OF_MONTH =
    "norvora.creoleprogramrecommendation.retroperiodfirstday";

  private EnvVars() {
  }
}
