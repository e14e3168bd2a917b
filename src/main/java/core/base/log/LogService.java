package core.base.log;

import org.slf4j.ILoggerFactory;
import org.slf4j.LoggerFactory;

/**
 * Gives the loggers of the library; it hands on to slf4j.
 */
public class LogService
{
	/**
	 * Created once when the class loads, and every caller shares this instance.
	 */
	private static LogService instance = new LogService();

	public static LogService getInstance()
	{
		return instance;
	}

	public ILoggerFactory getRegistry()
	{
		// Asks slf4j on each call, so the factory in use is whichever slf4j has bound.
		return LoggerFactory.getILoggerFactory();
	}
}
