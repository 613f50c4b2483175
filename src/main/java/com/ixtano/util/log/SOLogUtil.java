/*
 * Logging helper: each level has three overloads that all go through logFilter. logFilter drops
 * everything when mDebug is off, replaces an empty message with placeholder text and cuts long
 * messages into 3900-character pieces. log then appends each piece to a file when one is set, and
 * writes it to Logcat under the given tag and, when mPrintAll is on, also under the shared TAG.
 * The file path stays null until setWriteLog is called, so file output is off at first even though
 * mIsWriteLog starts true. The boolean isDebug parameter of the three-argument overloads is
 * ignored.
 */
package com.ixtano.util.log;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * 增强型Log工具类
 */
public class SOLogUtil {

  private static final String TAG = "HCSDK >>>>";

  private static boolean mDebug = true; // 是否打印日志
  private static boolean mPrintAll = true; // 是否同时打印到默认TAG
  private static boolean mIsWriteLog = true; // 是否写入日志
  /**
   * When false, setWriteLog(true, ...) deletes the existing file; no setter here changes it.
   */
  private static boolean mIsWriteLogAppend = false; // 写入日志的的类型

  /**
   * Null turns off file output; only setWriteLog assigns it.
   */
  private static String mWriteLogPath = null; // 文件的路径

  // ********************************************************************************************

  private static final int V = 0;
  /**
   * Level codes compared only in log's switch statements; an unmatched value would print nothing
   * to Logcat.
   */
  private static final int D = 1;
  private static final int I = 2;
  private static final int W = 3;
  private static final int E = 4;

  // ********************************************************************************************
  public static void v(String tag, String msg) {
    logFilter(V, tag, msg);
  }

  public static void v(String msg) {
    logFilter(V, TAG, msg);
  }

  /**
   * isDebug is not read, so this behaves like the two-argument form.
   */
  @SuppressWarnings("unused")
  public static void v(String tag, String msg, boolean isDebug) {
    logFilter(V, tag, msg);
  }

  // ********************************************************************************************
  public static void d(String tag, String msg) {
    logFilter(D, tag, msg);
  }

  public static void d(String msg) {
    logFilter(D, TAG, msg);
  }

  @SuppressWarnings("unused")
  public static void d(String tag, String msg, boolean isDebug) {
    logFilter(D, tag, msg);
  }

  // ********************************************************************************************
  public static void i(String tag, String msg) {
    logFilter(I, tag, msg);
  }

  public static void i(String msg) {
    logFilter(I, TAG, msg);
  }

  @SuppressWarnings("unused")
  public static void i(String tag, String msg, boolean isDebug) {
    logFilter(I, tag, msg);
  }

  // ********************************************************************************************
  public static void w(String tag, String msg) {
    logFilter(W, tag, msg);
  }

  public static void w(String msg) {
    logFilter(W, TAG, msg);
  }

  @SuppressWarnings("unused")
  public static void w(String tag, String msg, boolean isDebug) {
    logFilter(W, tag, msg);
  }

  // ********************************************************************************************
  public static void e(String tag, String msg) {
    logFilter(E, tag, msg);
  }

  public static void e(String msg) {
    logFilter(E, TAG, msg);
  }

  @SuppressWarnings("unused")
  public static void e(String tag, String msg, boolean isDebug) {
    logFilter(E, tag, msg);
  }

  // ********************************************************************************************

  private static final int MAX_LENGTH = 3900; // Logcat单条日志长度有限，超长内容分段打印

  /**
   * Example: an 8000-character message loops twice, logging characters 0-3899 and then 3900-7799,
   * and the last 200 are logged after the loop. A message of exactly 3900 is not longer than
   * MAX_LENGTH, so it goes out in one call.
   */
  private static void logFilter(int mark, String tag, String msg) {

    if (!mDebug)
      return;

    // null also counts as empty, so log never receives a null message.
    if (TextUtils.isEmpty(msg)) {

      log(mark, tag, "log信息为空");

    } else {

      String longMessage = msg;

      if (longMessage.length() > MAX_LENGTH) {

        while (longMessage.length() > MAX_LENGTH) {

          String str = longMessage.substring(0, MAX_LENGTH);
          longMessage = longMessage.substring(MAX_LENGTH);
          log(mark, tag, str);

        }

        log(mark, tag, longMessage); // 最后一段打印

      } else {

        log(mark, tag, longMessage);

      }

    }

  }

  /**
   * 打印log
   */
  private static void log(int mark, String tag, String msg) {
    // Opens in append mode and closes on each line, writing only tag and message with no level. An
    // IOException is printed and the Logcat output still follows.
    if (mIsWriteLog && mWriteLogPath != null) { // 同时追加到日志文件
      try {
        FileWriter writer = new FileWriter(mWriteLogPath, true);
        writer.write(tag + ": " + msg + "\n");
        writer.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
    if (!mPrintAll) { // 只打印到指定tag

      switch (mark) {

        case V:
          Log.v(tag, msg);
          break;

        case D:
          Log.d(tag, msg);
          break;

        case I:
          Log.i(tag, msg);
          break;

        case W:
          Log.w(tag, msg);
          break;

        case E:
          Log.e(tag, msg);
          break;

      }

    } else { // 同时打印到默认TAG，便于定位错误

      // Skipping the TAG copy when tag already equals TAG keeps the same line from appearing
      // twice.
      switch (mark) {

        case V:
          if (!tag.equals(TAG))
            Log.v(TAG, msg);
          Log.v(tag, msg);
          break;

        case D:
          if (!tag.equals(TAG))
            Log.d(TAG, msg);
          Log.d(tag, msg);
          break;

        case I:
          if (!tag.equals(TAG))
            Log.i(TAG, msg);
          Log.i(tag, msg);
          break;

        case W:
          if (!tag.equals(TAG))
            Log.w(TAG, msg);
          Log.w(tag, msg);
          break;

        case E:
          if (!tag.equals(TAG))
            Log.e(TAG, msg);
          Log.e(tag, msg);
          break;

      }

    }

  }


  /**
   * Off stops both Logcat and file output, since logFilter returns before log.
   */
  public static void setDebug(boolean on) {
    mDebug = on;
  }

  public static void setPrintAll(boolean on) {
    mPrintAll = on;
  }
  /**
   * The path is the string form of the app's external files directory plus "/HC_log.txt". context
   * must not be null. Unless mIsWriteLogAppend is set, turning writing on starts the file afresh.
   */
  public static void setWriteLog(boolean on, Context context) {
    mIsWriteLog = on;
    // The path is set even when on is false; nothing is written then, because mIsWriteLog is
    // false.
    mWriteLogPath = context.getExternalFilesDir(null) + "/HC_log.txt";
    if (on && !mIsWriteLogAppend) {
      // The result of delete is ignored, so a missing file is not an error.
      new File(mWriteLogPath).delete();
    }
  }


}
