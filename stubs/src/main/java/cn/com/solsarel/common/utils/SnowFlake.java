/*
 * Replaces the in-house platform library, which cannot be had: written from the wms callers.
 */
package cn.com.solsarel.common.utils;

/**
 * 64-bit ids: milliseconds since 2020-01-01 (41 bits), worker (10 bits), sequence (12 bits).
 */
public class SnowFlake {
    private static final long EPOCH = 1577836800000L;
    private static final long WORKER = 1L;
    private static long lastTime = -1L;
    private static long sequence = 0L;

    public static synchronized long nextId() {
        long time = System.currentTimeMillis();
        if (time < lastTime) {
            time = lastTime;
        }
        if (time == lastTime) {
            sequence = (sequence + 1) & 0xFFF;
            if (sequence == 0) {
                while (time <= lastTime) {
                    time = System.currentTimeMillis();
                }
            }
        } else {
            sequence = 0L;
        }
        lastTime = time;
        return ((time - EPOCH) << 22) | (WORKER << 12) | sequence;
    }
}
