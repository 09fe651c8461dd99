package javaLogging;

import java.io.File;
import java.io.IOException;
import java.util.logging.FileHandler;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;

/**
 * Sets up the log file of the logger that the functions use.
 */
public class MyLogger {
	static final Logger LOGGER = Logger.getLogger("citc.deid");
	/**
	 * Non-null once setup has run, so later calls keep the first folder and name even if they pass
	 * others.
	 */
	private static FileHandler fileTxt;

	/*
	 ** @param logDir folder of the log file, null for the system temp folder
	 ** @param logName name of the log file, null for "deid.log"
	 */
	public static synchronized void setup(String logDir, String logName) throws IOException {
		// evaluate calls this once per row: the file is opened only on the first call.
		if (fileTxt != null){
			return;
		}
		File file = new File(logDir == null ? System.getProperty("java.io.tmpdir") : logDir,
				logName == null ? "deid.log" : logName);
		// The true flag appends to an existing log file instead of truncating it.
		fileTxt = new FileHandler(file.getPath(), true);
		fileTxt.setFormatter(new SimpleFormatter());
		LOGGER.addHandler(fileTxt);
	}
}
