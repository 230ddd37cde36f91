// Stand-in for the norvora platform's money type (norvora.util.type.Money):
// an amount with two decimal places.
package norvora.util.type;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * An amount of money.
 */
public final class Money implements Serializable {

  private static final long serialVersionUID = 1L;

  /** No money. */
  public static final Money kZeroMoney = new Money(0);

  private final BigDecimal amount;

  /**
   * @param amount The amount, rounded to two decimal places.
   */
  public Money(final double amount) {
    this(BigDecimal.valueOf(amount));
  }

  /**
   * @param amount The amount, rounded to two decimal places.
   */
  public Money(final BigDecimal amount) {
    this.amount = amount.setScale(2, RoundingMode.HALF_UP);
  }

  /**
   * @return The amount.
   */
  public BigDecimal getValue() {
    return amount;
  }

  @Override
  public boolean equals(final Object other) {
    return other instanceof Money && ((Money) other).amount.equals(amount);
  }

  @Override
  public int hashCode() {
    return amount.hashCode();
  }

  /**
   * @return The amount with two decimal places.
   */
  @Override
  public String toString() {
    return amount.toPlainString();
  }
}
