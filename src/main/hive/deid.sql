-- Registers the de-identification functions; run from the folder that holds target/deid-1.0.jar,
-- or give ADD JAR the jar's full path.
ADD JAR target/deid-1.0.jar;
CREATE TEMPORARY FUNCTION getGenAddress AS 'citc.deid.getGenAddress';
CREATE TEMPORARY FUNCTION getGenDate AS 'citc.deid.getGenDate';
CREATE TEMPORARY FUNCTION getGenNumInterval AS 'citc.deid.getGenNumInterval';
CREATE TEMPORARY FUNCTION getGenNumLevel AS 'citc.deid.getGenNumLevel';
CREATE TEMPORARY FUNCTION getGenNumLevelUL AS 'citc.deid.getGenNumLevelUL';
CREATE TEMPORARY FUNCTION getGenString AS 'citc.deid.getGenString';
CREATE TEMPORARY FUNCTION getGenUdf AS 'citc.deid.getGenUdf';
