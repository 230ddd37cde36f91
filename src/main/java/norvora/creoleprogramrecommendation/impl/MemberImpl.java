/*
 * An immutable member value, with a type handler that converts members to and from a single empty
 * "M" XML element whose attributes carry the role ID, the mandatory flag and the dates as long
 * strings. The value handler writes that XML, derives a storage hash by summing registry hashes of
 * the fields, and writes plain text for session documents. The XML handler parses the attributes
 * back into a new MemberImpl. equals compares all four fields, treating null dates specially, and
 * hashCode is taken from the storage hash.
 */
package norvora.creoleprogramrecommendation.impl;

import com.google.inject.Inject;

import norvora.creole.execution.session.Session;
import norvora.creole.execution.session.SessionDoc;
import norvora.creole.execution.typehandler.AbstractTypeHandler;
import norvora.creole.execution.typehandler.AbstractValueHandler;
import norvora.creole.execution.typehandler.AbstractXmlElementHandler;
import norvora.creole.execution.typehandler.RuleObjectResolver;
import norvora.creole.execution.typehandler.TypeHandlerRegistry;
import norvora.creole.execution.typehandler.ValueHandler;
import norvora.creole.execution.typehandler.XmlElementHandler;
import norvora.creole.xml.LocatedElement;
import norvora.creole.xml.SimpleAttributes;
import norvora.creole.xml.SimpleContentHandler;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.type.Date;
import norvora.util.type.DateTime;

import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;

final class MemberImpl implements Member {

  /**
   * Registered under "M" in Module, matching getXmlElementName.
   */
  static final class MemberTypeHandler extends AbstractTypeHandler<Member> {

    static final class MemberValueHandler extends AbstractValueHandler<Member> {

      @Inject
      private TypeHandlerRegistry typeHandlerRegistry;

      protected MemberValueHandler(final Member value) {
        super(value);
        // The handler is created with new rather than by Guice, so injectMembers is needed to fill
        // typeHandlerRegistry; without it getNonNullStorageHashCode would dereference null.
        GuiceWrapper.getInjector().injectMembers(this);
      }

      @Override
      public void writeToXml(final ContentHandler contentHandler,
          final RuleObjectResolver ruleObjectResolver)
        throws SAXException {

        final SimpleContentHandler simpleContentHandler =
          new SimpleContentHandler(contentHandler);

        final long caseParticipantRoleID =
          value().caseParticipantRoleID();
        final boolean isMandatoryIndicator =
          value().mandatoryMemberIndicator();
        final Date startDate = value().startDate();
        final Date endDate = value().endDate();

        final SimpleAttributes attributes =
          new SimpleAttributes();
        // readFromXml reads these same attribute names, so renaming one side breaks the round
        // trip.
        attributes.addAttribute("CPRID",
          String.valueOf(caseParticipantRoleID));
        attributes.addAttribute("MA",
          String.valueOf(isMandatoryIndicator));
        // A date is written as the long of its DateTime; readFromXml wraps that long in a new
        // DateTime and then a Date.
        if (startDate != null) {
          attributes.addAttribute("SD",
            String.valueOf(startDate.getDateTime().asLong()));
        } else {
          attributes.addAttribute("SD", null);
        }
        if (endDate != null) {
          attributes.addAttribute("ED",
            String.valueOf(endDate.getDateTime().asLong()));
        } else {
          attributes.addAttribute("ED", null);
        }
        // The element has no children; all data is in its attributes.
        simpleContentHandler.startElement("M", attributes);
        simpleContentHandler.endElement("M");
      }

      @Override
      protected long getNonNullStorageHashCode() {
        // The hash is a plain sum of field hashes, so it ignores field order, and long addition
        // wraps on overflow. Null dates add nothing.
        long hashCode =
          typeHandlerRegistry.getHandlerForValue(
            value().caseParticipantRoleID()).getStorageHashCode();
        hashCode +=
          typeHandlerRegistry.getHandlerForValue(
            value().mandatoryMemberIndicator()).getStorageHashCode();
        if (value().startDate() != null) {
          hashCode +=
            typeHandlerRegistry.getHandlerForValue(
              value().startDate().asLong())
            .getStorageHashCode();
        }
        if (value().endDate() != null) {
          hashCode +=
            typeHandlerRegistry.getHandlerForValue(
              value().endDate().asLong())
            .getStorageHashCode();
        }
        return hashCode;
      }

      @Override
      public void writeSessionDoc(final SessionDoc sessionDoc,
          final ContentHandler contentHandler)
        throws SAXException {

        final SimpleContentHandler simpleContentHandler =
          new SimpleContentHandler(contentHandler);
        // Writes four text chunks, each ending in ':'. Dates use Date's string form and show
        // "null" when absent.
        simpleContentHandler.chars(
          "Simulated Determination Member caseParticipantRoleID" +
            value().caseParticipantRoleID()
            + ":");
        simpleContentHandler.chars(
          "Simulated Determination Mandatory Member indicator "
            + value().mandatoryMemberIndicator() + ":");
        simpleContentHandler.chars(
          "Simulated Determination Member start date "
            + value().startDate() + ":");
        simpleContentHandler.chars(
          "Simulated Determination Member end date "
            + value().endDate() + ":");
      }

    }

    static final class MemberXmlHandler
    extends AbstractXmlElementHandler<Member> {

      private final Session session;

      protected MemberXmlHandler(final Session session,
        final LocatedElement xmlElement) {
        super(xmlElement);
        GuiceWrapper.getInjector().injectMembers(this);
        this.session = session;
      }

      @Override
      public Member readFromXml() {
        // Long.valueOf throws NumberFormatException when CPRID is missing or not numeric.
        // Boolean.valueOf yields false for anything other than "true" (ignoring case), including
        // null.
        final long caseParticipantRoleID =
          Long.valueOf(xmlElement().getAttributeValue("CPRID")
            );
        final boolean mandatoryMemberIndicator =
          Boolean.valueOf(xmlElement().getAttributeValue("MA"));
        final String startDateValue =
          xmlElement().getAttributeValue("SD");
        final String endDateValue = xmlElement().getAttributeValue("ED");

        Date startDate = null;
        // A null attribute gives a null date, matching how writeToXml handles null dates.
        if (startDateValue != null) {
          final DateTime startDateTime =
            new DateTime(Long.valueOf(startDateValue));
          startDate = new Date(startDateTime);
        }
        Date endDate = null;
        if (endDateValue != null) {
          final DateTime endDateTime =
            new DateTime(Long.valueOf(endDateValue));
          endDate = new Date(endDateTime);
        }
        return new MemberImpl(caseParticipantRoleID,
          mandatoryMemberIndicator, startDate, endDate);
      }
    }

    @Override
    public boolean canHandleValue(final Object value) {
      // Accepts any Member, although equals only matches MemberImpl instances.
      return value instanceof Member;
    }

    @Override
    public ValueHandler<Member> getHandlerForValue(final Member value) {
      return new MemberValueHandler(value);
    }

    @Override
    public XmlElementHandler<Member> getHandlerForXmlElement(
      final Session session, final LocatedElement xmlElement) {
      return new MemberXmlHandler(session, xmlElement);
    }

    @Override
    public String getXmlElementName() {
      return "M";
    }
  }

  /** The case participant role ID of the member of simulated determination */
  private final long caseParticipantRoleID;

  /**
   * Indicates whether this member is a mandatory member of the simulated
   * determination.
   */
  private final boolean mandatoryMemberIndicator;

  /** The start date of the member in simulated determination */
  private final Date startDate;

  /** The end date of the member in simulated determination */
  private final Date endDate;

  /**
   * Either date may be null, and the XML handlers and equals treat null as a valid value.
   */
  MemberImpl(final long caseParticipantRoleID,
    final boolean mandatoryMemberIndicator, final Date startDate,
    final Date endDate) {
    GuiceWrapper.getInjector().injectMembers(this);
    this.caseParticipantRoleID = caseParticipantRoleID;
    this.mandatoryMemberIndicator = mandatoryMemberIndicator;
    this.startDate = startDate;
    this.endDate = endDate;

  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    } else if (obj instanceof MemberImpl) {
      final MemberImpl member = (MemberImpl) obj;

      // Two dates match when both are null, or when both are non-null and equal. For example, a
      // null start date against a set start date makes the members unequal.
      return caseParticipantRoleID == member.caseParticipantRoleID &&
        mandatoryMemberIndicator == member.mandatoryMemberIndicator &&
        (startDate != null && member.startDate != null &&
          startDate.equals(member.startDate) ||
          startDate == null &&
            member.startDate == null)
        &&
        (endDate != null && member.endDate != null &&
          endDate.equals(member.endDate) ||
          endDate == null &&
            member.endDate == null);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Builds a new handler on each call. Members that are equal have the same fields and so the
    // same summed storage hash, keeping hashCode consistent with equals; Long.hashCode folds the
    // 64 bits into an int.
    final long storageHashCode = new MemberTypeHandler().getHandlerForValue(this)
      .getStorageHashCode();
    return Long.valueOf(storageHashCode).hashCode();
  }

  @Override
  public boolean mandatoryMemberIndicator() {
    return mandatoryMemberIndicator;
  }

  @Override
  public long caseParticipantRoleID() {
    return caseParticipantRoleID;
  }

  @Override
  public Date startDate() {
    return this.startDate;
  }

  @Override
  public Date endDate() {
    return this.endDate;
  }
}
