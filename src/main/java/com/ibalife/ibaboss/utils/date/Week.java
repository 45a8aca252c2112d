package com.ibalife.ibaboss.utils.date;

/** Day of the week that DateUtils3.getWeek gives for a date. */
public enum Week {
    SUNDAY, MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY
}
