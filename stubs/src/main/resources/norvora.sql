-- The stand-in tables of the parts of norvora that are not here.

-- The platform's unique keys (norvora.util.type.UniqueID).
CREATE SEQUENCE UniqueIDSequence START WITH 100000;

-- Cases (norvora.piwrapper.caseheader): integrated cases, product deliveries.
CREATE TABLE CaseHeader (
  caseID BIGINT PRIMARY KEY,
  caseTypeCode VARCHAR(10),
  parentCaseID BIGINT,
  status VARCHAR(10),
  productID BIGINT
);

-- Products (norvora.piwrapper.caseconfiguration): the product's name.
CREATE TABLE Product (
  productID BIGINT PRIMARY KEY,
  name VARCHAR(64)
);

-- Users (norvora.piwrapper.user), by user name.
CREATE TABLE Users (
  userName VARCHAR(64) PRIMARY KEY,
  fullName VARCHAR(128)
);

-- Applications (norvora.application): case, filing date, disposed flag.
CREATE TABLE Application (
  applicationID BIGINT PRIMARY KEY,
  caseID BIGINT,
  filingDate DATE,
  disposed BOOLEAN
);

-- Program applications: a program requested, with its current status record.
CREATE TABLE ProgramApplication (
  programApplicationID BIGINT PRIMARY KEY,
  applicationID BIGINT,
  programType VARCHAR(10),
  status VARCHAR(10),
  programRequestDate TIMESTAMP,
  programApplicationStatusID BIGINT,
  versionNo INT
);

-- Program application status records: status, user, time.
CREATE TABLE ProgramApplicationStatus (
  programApplicationStatusID BIGINT PRIMARY KEY,
  programApplicationID BIGINT,
  status VARCHAR(10),
  userName VARCHAR(64),
  dateTime TIMESTAMP
);

-- Participants (norvora.participant): the concern role type.
CREATE TABLE ConcernRole (
  concernRoleID BIGINT PRIMARY KEY,
  concernRoleType VARCHAR(10)
);

-- Applicants on an application: participant and applicant status.
CREATE TABLE IntakeApplicant (
  intakeApplicantID BIGINT PRIMARY KEY,
  applicationID BIGINT,
  concernRoleID BIGINT,
  applicantStatus VARCHAR(10)
);

-- Case participants (for the sample rules): participant, mandatory, dates.
CREATE TABLE CaseParticipantRole (
  caseParticipantRoleID BIGINT PRIMARY KEY,
  caseID BIGINT,
  concernRoleID BIGINT,
  mandatory BOOLEAN,
  startDate DATE,
  endDate DATE
);

-- Income evidence (for the sample rules); inEdit marks a pending change.
CREATE TABLE IncomeEvidence (
  incomeEvidenceID BIGINT PRIMARY KEY,
  caseID BIGINT,
  startDate DATE,
  monthlyAmount DECIMAL(15, 2),
  inEdit BOOLEAN
);

-- Rule class links (norvora.core...product.creole): rule set and class names.
CREATE TABLE CREOLERuleClassLink (
  creoleRuleClassLinkID BIGINT PRIMARY KEY,
  ruleSetName VARCHAR(64),
  ruleClassName VARCHAR(64)
);

-- Code-table items whose codes are data (PROGRAMTYPE): table, code, text.
CREATE TABLE CodeTableItem (
  tableName VARCHAR(32),
  code VARCHAR(10),
  description VARCHAR(128),
  PRIMARY KEY (tableName, code)
);

-- Case PCR assessments (norvora.casepcr): case, run point, time.
CREATE TABLE CasePCRAssessment (
  casePCRAssessmentID BIGINT PRIMARY KEY,
  caseID BIGINT,
  runPoint VARCHAR(10),
  dateTime TIMESTAMP
);

-- Deferred process requests (norvora.util.fact.DeferredProcessingFactory):
-- queued by a transaction, run by the host.
CREATE TABLE DeferredProcessRequest (
  ticketID BIGINT PRIMARY KEY,
  processName VARCHAR(64),
  instanceDataID BIGINT,
  errorHandlerClassName VARCHAR(256)
);
