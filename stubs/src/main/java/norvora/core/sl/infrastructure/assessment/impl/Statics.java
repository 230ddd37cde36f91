// Stand-in for the norvora core's assessment rule helpers
// (norvora.core.sl.infrastructure.assessment.impl.Statics): the decision
// details that a display rule object shows, as XML over time.
package norvora.core.sl.infrastructure.assessment.impl;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.SortedSet;
import java.util.TreeSet;

import norvora.creole.execution.RuleObject;
import norvora.creole.ruleitem.RuleAttribute;
import norvora.creole.value.Interval;
import norvora.creole.value.Message;
import norvora.creole.value.Timeline;
import norvora.util.resources.ProgramLocale;
import norvora.util.type.Date;

/**
 * Rule helpers of assessments.
 */
public final class Statics {

  private Statics() {
  }

  /**
   * Gives, for each date, the decision details of a display rule object: a
   * {@code DecisionDetails} element holding an element named after the
   * object's rule class, which holds an element per attribute with its value
   * on that date; a list of rule objects becomes one {@code Item} element per
   * object, holding that object's attributes.
   *
   * @param displayRuleObject The display rule object.
   * @return The decision details XML over time.
   */
  public static Timeline<String> calculateDecisionDetailsTimeline(
    final RuleObject displayRuleObject) {
    final SortedSet<Date> changeDates = new TreeSet<>();
    collectChangeDates(displayRuleObject, changeDates);
    final List<Interval<String>> intervals = new ArrayList<>();
    intervals.add(new Interval<>(null, decisionDetails(displayRuleObject,
      null)));
    for (final Date date : changeDates) {
      intervals.add(new Interval<>(date, decisionDetails(displayRuleObject,
        date)));
    }
    return new Timeline<>(intervals);
  }

  private static void collectChangeDates(final RuleObject ruleObject,
    final SortedSet<Date> changeDates) {
    for (final RuleAttribute attribute : ruleObject.getRuleClass()
      .allAttributes()) {
      final Object value =
        ruleObject.getAttributeValue(attribute.name()).getValue();
      if (value instanceof Timeline) {
        for (final Interval<?> interval : ((Timeline<?>) value).intervals()) {
          if (interval.startDate() != null) {
            changeDates.add(interval.startDate());
          }
        }
      } else if (value instanceof List) {
        for (final Object item : (List<?>) value) {
          if (item instanceof RuleObject) {
            collectChangeDates((RuleObject) item, changeDates);
          }
        }
      }
    }
  }

  private static String decisionDetails(final RuleObject ruleObject,
    final Date date) {
    final StringBuilder xml = new StringBuilder("<DecisionDetails>");
    appendObject(xml, ruleObject.getRuleClass().name(), ruleObject, date);
    return xml.append("</DecisionDetails>").toString();
  }

  private static void appendObject(final StringBuilder xml,
    final String elementName, final RuleObject ruleObject, final Date date) {
    xml.append('<').append(elementName).append('>');
    for (final RuleAttribute attribute : ruleObject.getRuleClass()
      .allAttributes()) {
      appendValue(xml, attribute.name(),
        ruleObject.getAttributeValue(attribute.name()).getValue(), date);
    }
    xml.append("</").append(elementName).append('>');
  }

  private static void appendValue(final StringBuilder xml,
    final String elementName, final Object attributeValue, final Date date) {
    Object value = attributeValue;
    if (value instanceof Timeline) {
      final Timeline<?> timeline = (Timeline<?>) value;
      value = date == null ? timeline.intervals().get(0).value()
        : timeline.valueOn(date);
    }
    if (value instanceof List) {
      xml.append('<').append(elementName).append('>');
      for (final Object item : (List<?>) value) {
        if (item instanceof RuleObject) {
          appendObject(xml, "Item", (RuleObject) item, date);
        }
      }
      xml.append("</").append(elementName).append('>');
    } else if (value != null && !(value instanceof RuleObject)) {
      final String text = value instanceof Message
        ? ((Message) value).toLocale(
          new Locale(ProgramLocale.getDefaultServerLocale()))
        : value.toString();
      xml.append('<').append(elementName).append('>')
        .append(text.replace("&", "&amp;").replace("<", "&lt;")
          .replace(">", "&gt;"))
        .append("</").append(elementName).append('>');
    }
  }
}
