-- The module's tables: one per entity, columns = the entity's Dtls fields.

CREATE TABLE CREOLEProgramRecommendation (
  creoleProgramRecommendationID BIGINT PRIMARY KEY,
  caseID BIGINT,
  dateTime TIMESTAMP,
  createdByUser VARCHAR(64),
  creoleProgRecommendationDataID BIGINT,
  evidenceUsed VARCHAR(10),
  applicationID BIGINT,
  hashcode BIGINT,
  ruleObjectSnapshotDataID BIGINT,
  progRecommendationResultDataID BIGINT,
  versionNo INT
);

CREATE TABLE CREOLEProgRecommendationData (
  creoleProgRecommendationDataID BIGINT PRIMARY KEY,
  creoleSnapshotData BLOB,
  overflowID BIGINT
);

CREATE TABLE CREOLEProgramRecSummary (
  creoleProgramRecSummaryID BIGINT PRIMARY KEY,
  creoleProgramRecommendationID BIGINT,
  productID BIGINT,
  eligibilityStatus VARCHAR(10)
);

CREATE TABLE CREOLEProgRecExecutionStatus (
  creoleProgRecExecutionStatusID BIGINT PRIMARY KEY,
  caseID BIGINT,
  executionStatus VARCHAR(10),
  executionDateTime TIMESTAMP,
  versionNo INT
);

CREATE TABLE CompactSimDetermination (
  compactSimDeterminationID BIGINT PRIMARY KEY,
  creoleProgramRecommendationID BIGINT,
  productID BIGINT,
  description BLOB,
  simulatedDeterminationDataID BIGINT,
  initialEligiblePeriodStart DATE,
  initialEligiblePeriodEnd DATE,
  initialEligibleAmount DECIMAL(19, 2),
  isEmergencyCase BOOLEAN
);

CREATE TABLE SimDeterminationAuthorization (
  simDetermAuthorizationID BIGINT PRIMARY KEY,
  creoleProgramRecommendationID BIGINT,
  simulatedDeterminationID BIGINT,
  dateTime TIMESTAMP,
  createdByUser VARCHAR(64),
  caseID BIGINT,
  versionNo INT
);

CREATE TABLE SimDeterminationDeclination (
  simDetermDeclinationID BIGINT PRIMARY KEY,
  creoleProgramRecommendationID BIGINT,
  simulatedDeterminationID BIGINT,
  dateTime TIMESTAMP,
  createdByUser VARCHAR(64),
  reason VARCHAR(10),
  comments VARCHAR(300),
  versionNo INT
);

CREATE TABLE CREOLEProgRecProduct (
  creoleProgRecProductID BIGINT PRIMARY KEY,
  programRecommenderRCLID BIGINT,
  eligibilityStartDateType VARCHAR(10),
  eligibilityNumberOfMonths INT,
  programType VARCHAR(10)
);

CREATE TABLE CREOLEProgRecDecisionDispCat (
  creoleProgRecDecisionDispCatID BIGINT PRIMARY KEY,
  productID BIGINT,
  nameID BIGINT,
  displayOrder SMALLINT,
  displayPageName VARCHAR(200),
  categoryRef VARCHAR(30),
  versionNo INT
);

CREATE TABLE WMProgRecInstanceData (
  wmProgRecInstanceDataID BIGINT PRIMARY KEY,
  applicationID BIGINT,
  caseID BIGINT,
  useActiveEvidence BOOLEAN,
  requestedProducts VARCHAR,
  userName VARCHAR
);
