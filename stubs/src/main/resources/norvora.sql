-- The stand-in tables of the parts of norvora that are not here.

-- The platform's unique keys (norvora.util.type.UniqueID).
CREATE SEQUENCE UniqueIDSequence START WITH 100000;
