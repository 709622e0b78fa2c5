/*
 * Converts incoming values into java.sql.Timestamp or java.sql.Date, choosing the target by the
 * useTimestamp flag at each deserialize call. Date, BigDecimal, other Number and String inputs are
 * accepted; null and the empty string map to null, and any other type raises ConversionException.
 * Strings go through three steps in turn: CalendarParser, then the client's DateFormat, then a
 * plain long of milliseconds.
 */
package app.date.convert;

import app.util.CalendarParser;
import app.util.CustomerWebChromeClient;
import evaluation.ConversionException;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.ParseException;
import java.util.Date;
import number.NumberUtil;
import helper.RxHelper;

/**
 * {@link java.sql.Date java.sql.Date}, {@link java.sql.Timestamp java.sql.Timestamp}用変換アダプタ
 * 
 */
public final class SqlDateAdapter extends DateAdapterBase {

	/**
	 * Shared instance that produces java.sql.Date values.
	 */
	public static final SqlDateAdapter DEFAULT = new SqlDateAdapter();
	
	/**
	 * Shared instance built with the flag constructor, so it produces Timestamp values.
	 */
	public static final SqlDateAdapter TIMESTAMP = new SqlDateAdapter(0);
	
	public boolean useTimestamp = false;
	
	public SqlDateAdapter() {
	}
	
	// the argument only selects this constructor; it always enables Timestamp conversion
	public SqlDateAdapter(int flag) {
		this.useTimestamp = true; 
	}
	
	@Override
	public final int getTypeId() {
		return 2;
	}
	
	/**
	 * {@inheritDoc}
	 * 
	 * @param client {@inheritDoc}
	 * @param type {@inheritDoc}
	 * @param value {@inheritDoc}
	 * @return {@inheritDoc}
	 */
	@Override
	public final Object deserialize(CustomerWebChromeClient client, Type type, Object value) {
		// The flag is read on every call, so changing it on a shared instance changes the results
		// of later calls.
		if (useTimestamp) {
			if (value == null)
				return null;
			if (value instanceof Date)
				return new Timestamp(((Date)value).getTime());
			// Checked before Number because a BigDecimal would also match that branch and be cut
			// to its longValue.
			if (value instanceof BigDecimal)
				return new Timestamp(NumberUtil.millisOf((BigDecimal)value));
			if (value instanceof Number)
				return new Timestamp(((Number)value).longValue());
			if (value instanceof String) {
				// by CalendarParser
				String s = (String)value;
				if (s.length() == 0)
					return null;
				
				long millis;
				// Try-with-resources closes the parser whether parsing succeeds or throws.
				try (CalendarParser parser = new CalendarParser(s)) {
					if (parser.parse(false))
						millis = parser.calendar.getTimeInMillis();
					else {
						java.text.DateFormat dformat = client.dateFormat();
						try {
							millis = dformat.parse(s).getTime();
						} catch (ParseException e) {
							// The last fallback reads the text as epoch milliseconds; text that is
							// not a long throws NumberFormatException.
							millis = Long.parseLong(s);
						}
					}
				}
				return new java.sql.Timestamp(millis);
			}
			throw new ConversionException("parse error");
		}
		else {
			if (value == null)
				return null;
			if (value instanceof Date)
				return new java.sql.Date(((Date)value).getTime());
			if (value instanceof BigDecimal)
				return new java.sql.Date(NumberUtil.millisOf((BigDecimal)value));
			if (value instanceof Number) {
				// 数値(long)
				return new java.sql.Date(((Number)value).longValue());
			}
			if (value instanceof String) {
				String s = (String)value;
				if (s.length() == 0)
					return null;
				
				long millis;
				try (CalendarParser parser = new CalendarParser(s)) {
					// Same cascade as the Timestamp branch, but the parser is called with true
					// instead of false.
					if (parser.parse(true))
						millis = parser.calendar.getTimeInMillis();
					else {
						java.text.DateFormat dformat = client.dateFormat();
						try {
							millis = dformat.parse(s).getTime();
						} catch (ParseException e) {
							millis = Long.parseLong(s);
						}
					}
				}
				return new java.sql.Date(millis);
			}
			throw new ConversionException(RxHelper.concat("parse error : ", value));
		}
	}
}
