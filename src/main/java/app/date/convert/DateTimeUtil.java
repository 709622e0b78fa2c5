/*
 * Static helpers that wrap java.time calls: they build formatters, parse ISO-8601 text into time
 * types, convert between Date, Instant and zoned or local values, and read single fields. Each
 * method forwards to one library call, so null input and invalid text fail with the library's own
 * exceptions rather than being caught here. No state is shared, so the methods can be called in
 * any order.
 */
package app.date.convert;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.OffsetTime;
import java.time.Period;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.chrono.ChronoZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAccessor;
import java.util.Date;
import java.util.TimeZone;

/**
 * Declared abstract and holds no instance members, so it is used only through its static methods.
 */
public abstract class DateTimeUtil {
	
	public static LocalTime minTime() {
		return LocalTime.MIN;
	}

	public static LocalTime parseLocalTime(String s) {
		return LocalTime.parse(s);
	}
	
	/**
	 * Builds a new formatter on each call; an invalid pattern throws IllegalArgumentException.
	 */
	public static DateTimeFormatter formatterOf(String format) {
		return DateTimeFormatter.ofPattern(format);
	}
	
	public static DateTimeFormatter slashDateFormatter() {
		return DateTimeFormatter.ofPattern("yyyy/MM/dd");
	}

	public static DateTimeFormatter dashDateTimeFormatter() {
		return DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm:ss");
	}
	
	/**
	 * Single M and d letters print month and day without zero padding, so month 3 and day 5 print
	 * as 3月5日.
	 */
	public static DateTimeFormatter chineseDateFormatter() {
		return DateTimeFormatter.ofPattern("yyyy年M月d日");
	}

	public static String format(DateTimeFormatter formatter,
			TemporalAccessor temporal) {
		return formatter.format(temporal);
	}

	public static Instant instantOf(Date date) {
		return date.toInstant();
	}

	/**
	 * The zone is dropped after conversion, so the same instant yields different wall-clock values
	 * in different zones.
	 */
	public static LocalDateTime toLocalDateTime(Instant instant, ZoneId zoneId) {
		return LocalDateTime.ofInstant(instant, zoneId);
	}

	public static ZonedDateTime toZonedDateTime(Instant instant, ZoneId zoneId) {
		return ZonedDateTime.ofInstant(instant, zoneId);
	}

	public static ZoneId zoneIdOf(TimeZone timezone) {
		return timezone.toZoneId();
	}
	
	public static LocalDate dateOf(LocalDateTime time) {
		return time.toLocalDate();
	}
	
	public static LocalTime extractTime(LocalDateTime time) {
		return time.toLocalTime();
	}

	public static LocalDateTime combine(LocalDate date, LocalTime local) {
		return LocalDateTime.of(date, local);
	}

	// -----------------------------------------------------------
	
	public static LocalDateTime parseLocalDateTime(String s) {
		// Expects ISO text with date and time joined by T; other shapes throw
		// DateTimeParseException.
		return LocalDateTime.parse(s);
	}

	public static OffsetDateTime parseOffsetDateTime(String s) {
		return OffsetDateTime.parse(s);
	}

	public static OffsetTime parseOffsetTime(String s) {
		return OffsetTime.parse(s);
	}

	public static ZoneId parseZoneId(String s) {
		return ZoneId.of(s);
	}

	public static Instant parseInstant(String s) {
		return Instant.parse(s);
	}
	
	/**
	 * Reads ISO duration text, so PT1H30M gives 90 minutes.
	 */
	public static Duration parseDuration(String s) {
		return Duration.parse(s);
	}
	
	public static Period parsePeriod(String s) {
		return Period.parse(s);
	}

	// -----------------------------------------------------------

	public static int yearOf(LocalDateTime dateTime) {
		return dateTime.getYear();
	}
	
	public static int monthOf(LocalDateTime dateTime) {
		// Month numbering starts at 1, so the result runs from 1 to 12.
		return dateTime.getMonthValue();
	}
	
	public static int dayOf(LocalDateTime dateTime) {
		return dateTime.getDayOfMonth();
	}

	public static int minuteOf(LocalDateTime dateTime) {
		return dateTime.getMinute();
	}

	public static int secondOf(LocalDateTime dateTime) {
		return dateTime.getSecond();
	}
	
	public static int nanoOf(LocalDateTime dateTime) {
		return dateTime.getNano();
	}

	// -----------------------------------------------------------

	public static long epochSecondOf(ChronoZonedDateTime dateTime) {
		// Counts whole seconds from the epoch using the value's own offset, so fractions of a
		// second are dropped.
		return dateTime.toEpochSecond();
	}
	
	// -----------------------------------------------------------

	public static LocalTime timeOf(int hours, int minutes, int seconds, int nanoSeconds) {
		// Out-of-range parts, such as hours above 23 or nanoseconds above 999,999,999, throw
		// DateTimeException.
		return LocalTime.of(hours, minutes, seconds, nanoSeconds);
	}
	
	public static Instant instantOfMillis(long millis) {
		// Treats millis as an offset from the epoch, so 1500 gives an instant 1.5 seconds after
		// it.
		return Instant.ofEpochMilli(millis);
	}
}
