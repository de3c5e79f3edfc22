/*
 * Maps each log level to a LogPriority and back. The static block fills the reverse map once all
 * the constants exist, so fromPriority is a plain lookup that returns null for a priority no level
 * uses.
 */
package com.avast.android.log;

import com.avast.common.proto.LogPriority;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Log level for messages
 */
enum LogLevel {

    VERBOSE(LogPriority.VERBOSE),
    DEBUG(LogPriority.DEBUG),
    INFO(LogPriority.INFO),
    WARNING(LogPriority.WARNING),
    ERROR(LogPriority.ERROR),
    ASSERT(LogPriority.ASSERT);

    private static final Map<LogPriority, LogLevel> levelsByPriority = new HashMap<LogPriority, LogLevel>();

    private final LogPriority priority;

    static {
        for (LogLevel level : EnumSet.allOf(LogLevel.class)) {
            levelsByPriority.put(level.getPriority(), level);
        }
    }

    private LogLevel(LogPriority priority) {
        this.priority = priority;
    }

    final LogPriority getPriority() {
        return priority;
    }

    static LogLevel fromPriority(LogPriority priority) {
        return levelsByPriority.get(priority);
    }

    /**
     * Difference of the priorities' wire numbers: negative when first has the lower number, zero
     * when equal, positive otherwise.
     */
    static int compareLevels(LogLevel first, LogLevel second) {
        return first.getPriority().getNumber() - second.getPriority().getNumber();
    }

}
