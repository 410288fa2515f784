/*
 * Single-method contract that writes a log record under a config.
 */
package app.log;

import org.jetbrains.annotations.NotNull;

/**
 * 日志写入接口
 */
public interface LogWriteProvider {
    void write(@NotNull LogRecord logBean, @NotNull QdLog.Config config);
}
