package javaLogging;

import java.util.logging.Level;

/**
 * Sets the level of the logger that MyLogger writes to its file.
 */
public class UseLogger {
	/**
	 * LOGGER is static, so this changes the level for every caller, not just this instance.
	 */
	public void setLevel(Level level) {
		MyLogger.LOGGER.setLevel(level);
	}
}
