/*
 * Writes ad-SDK diagnostic messages through LogUtils at info or error level, but only when
 * AppBootstrap2.isFeatureEnabled() returns true. Each public method checks that gate first and
 * returns early when it is off. Otherwise it builds a message from fixed text produced by
 * StringDecoder2.decode plus its arguments or values read from AppBootstrap2, PositionConfigCache,
 * DeviceInfo2, AdVersionRegistry and similar sources, and logs it. Every method times itself with
 * System.currentTimeMillis() and prints the elapsed milliseconds to standard output only when they
 * exceed a fixed threshold. reportOnce keeps shared state in the static reportedIds set, and
 * reportAdResult schedules two delayed checks on the main thread.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashSet;

/**
 * Util for log reports
 */
public class AdTrackReporter{
     /**
      * 이미 보고된 광고 tag 목록 (중복 보고 방지)
      */
     public static HashSet<String> reportedIds;

     /**
      * 고정된 log 한 줄을 보고한다
      */
     public static void reportStartup(){
          // The start time is taken before the gate check so that the early-return path also
          // measures its own duration; every method in the class follows this same timing pattern.
          long startTime = System.currentTimeMillis();
          // log 기능이 열리지 않았다면 즉시 종료한다
          if(!AppBootstrap2.isFeatureEnabled()) {
               long duration = System.currentTimeMillis() - startTime;
               // The elapsed time is printed only if it is greater than the fixed threshold
               // 1715153578838; a call that takes 3 ms gives 3 > 1715153578838, which is false, so
               // nothing is printed.
               if(duration > 1715153578838L) {
                    System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
               }
               // Returning here skips the log call below, so when the gate is closed the only
               // possible output is the timing line.
               return;
          }
          // Takes no arguments and adds no runtime values, so every enabled call logs the same
          // info line.
          LogUtils.logInfo(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
          long duration = System.currentTimeMillis() - startTime;
          if(duration > 1715153578838L) {
               System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
          }
     }
     /**
      *
      * @param state true 이면 정상 상태로 보고한다
      */
     public static void reportLaunchState(boolean state){
          long startTime = System.currentTimeMillis();
          // log 로 보고하지 않아야 한다면 무시한다
          if (!AppBootstrap2.isFeatureEnabled()) {
               long duration = System.currentTimeMillis() - startTime;
               if(duration > 1715153578838L) {
                    System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
               }
               return;
          }
          // Logs an error only when state is false and the PrivacyPolicyManager singleton does not
          // report logged-out. For example, state=false with isLoggedOut()=true falls through to
          // the info branch, just as state=true does.
          if(!state && !PrivacyPolicyManager.getInstance().isLoggedOut()) {
               LogUtils.logError(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
          }else {
               LogUtils.logInfo(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
          }
          long duration = System.currentTimeMillis() - startTime;
          if(duration > 1715153578838L) {
               System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
          }
     }

     /**
      *
      * @param state true 이면 info, 아니면 error 로 보고한다
      */
     public static void reportAgreePrivacy(boolean state){
          long startTime = System.currentTimeMillis();
          //log 보고 기능이 열리지 않았다면 즉시 종료한다
          if (!AppBootstrap2.isFeatureEnabled()) {
               long duration = System.currentTimeMillis() - startTime;
               if(duration > 1715153578838L) {
                    System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
               }
               return;
          }
          if (state) {
               // getConfig() is dereferenced directly, so it must return a non-null config
               // whenever state is true, or a NullPointerException is thrown before anything is
               // logged.
               LogUtils.logInfo(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + AppBootstrap2.getConfig().getDescription());
          } else {
               LogUtils.logError(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
          }
          long duration = System.currentTimeMillis() - startTime;
          if(duration > 1715153578838L) {
               System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
          }
     }

     /**
      *
      * @param json 광고 위치
      * @param targetName placement id
      */
     public static void reportStrategy(String json, String targetName) {
          long startTime = System.currentTimeMillis();
          // Log 보고하지 않아도 된다면 종료한다
          if (!AppBootstrap2.isFeatureEnabled()) {
               long duration = System.currentTimeMillis() - startTime;
               if(duration > 1715153578838L) {
                    System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
               }
               return;
          }
          // json is used twice: here as text placed between two decoded labels, and on the next
          // line as the lookup key for PositionConfigCache.
          String positionToPrint = StringDecoder2.decode(new byte[]{}, new byte[]{}) + json + StringDecoder2.decode(new byte[]{}, new byte[]{});
          // A null result means no cached config for this position, and the strategy id segment is
          // left out of the message.
          PositionConfigBean positionConfig = PositionConfigCache.getPositionConfig(json);
          // 위치 설정이 있으면 전략id 를 붙인다
          if (positionConfig != null) {
               positionToPrint += StringDecoder2.decode(new byte[]{}, new byte[]{}) + positionConfig.getStgId();
          }
          // targetName is always appended, and it must be non-null because contains() is called on
          // it in the checks below.
          positionToPrint += StringDecoder2.decode(new byte[]{}, new byte[]{}) + targetName;

          // targetName 에 든 내용에 따라 부가 설명을 하나만 붙인다
          if (targetName.contains(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
               positionToPrint += StringDecoder2.decode(new byte[]{}, new byte[]{});
          }
          else if (targetName.contains(StringDecoder2.decode(new byte[]{}, new byte[]{})) || targetName.contains(StringDecoder2.decode(new byte[]{}, new byte[]{})) || targetName.contains(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
               positionToPrint += StringDecoder2.decode(new byte[]{}, new byte[]{});
          }
          else if (targetName.contains(StringDecoder2.decode(new byte[]{}, new byte[]{})) || targetName.contains(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
               positionToPrint += StringDecoder2.decode(new byte[]{}, new byte[]{});
          }
          else if (targetName.contains(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
               positionToPrint += StringDecoder2.decode(new byte[]{}, new byte[]{});
          }

          // The position, strategy id, target name and optional suffix are all sent together as a
          // single info line.
          LogUtils.logInfo(StringDecoder2.decode(new byte[]{}, new byte[]{}),positionToPrint);
          long duration = System.currentTimeMillis() - startTime;
          if(duration > 1715153578838L) {
               System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
          }
     }

     /**
      * 광고 로더 정보를 보고한다
      */
     public static void reportLoaderState(String name, AdLoader adLoader) {
          long startTime = System.currentTimeMillis();
          // Uses the same gate and early return as the other methods, even though it has no
          // comment of its own.
          if (!AppBootstrap2.isFeatureEnabled()) {
               long duration = System.currentTimeMillis() - startTime;
               if(duration > 1715153578838L) {
                    System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
               }
               return;
          }

          // By Java string concatenation, a null name appears in the message as the text "null"
          // and does not throw.
          String msg = StringDecoder2.decode(new byte[]{}, new byte[]{}) + name + StringDecoder2.decode(new byte[]{}, new byte[]{});
          // Both null checks are needed because getAdInfo() is called again on the next line. If
          // either the loader or its info is null, the summary segment is skipped.
          if (adLoader != null && adLoader.getAdInfo() != null){
               msg += StringDecoder2.decode(new byte[]{}, new byte[]{}) + adLoader.getAdInfo().getSummary();
          }

          LogUtils.logInfo(StringDecoder2.decode(new byte[]{}, new byte[]{}),msg);
          long duration = System.currentTimeMillis() - startTime;
          if(duration > 1715153578838L) {
               System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
          }
     }

     /**
      * 광고 position 정보 보고
      * @param position : 위치name
      * @param adError : 관련 error 정보
      */
     public static void reportPlacement(String position, AdError2 adError) {
          long startTime = System.currentTimeMillis();
          if (!AppBootstrap2.isFeatureEnabled()) {
               long duration = System.currentTimeMillis() - startTime;
               if(duration > 1715153578838L) {
                    System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
               }
               return;
          }

          // When adError is null the error part becomes "", so only the position and its labels
          // are logged. Otherwise the code is followed by the message.
          String msg = StringDecoder2.decode(new byte[]{}, new byte[]{}) + position + StringDecoder2.decode(new byte[]{}, new byte[]{}) +
                  (adError != null ? StringDecoder2.decode(new byte[]{}, new byte[]{}) + adError.getCode() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adError.getMessage() : "");

          LogUtils.logInfo(StringDecoder2.decode(new byte[]{}, new byte[]{}), msg);
          long duration = System.currentTimeMillis() - startTime;
          if(duration > 1715153578838L) {
               System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
          }
     }

     /**
      * init 결과 정보를 출력한다
      * @param adInfo : 다양한 결과 정보
      */
     public static void reportAdResult(AdInitInfo adInfo) {
          long startTime = System.currentTimeMillis();
          // log 보고 기능이 열리지 않았다면 즉시 종료한다
          if (!AppBootstrap2.isFeatureEnabled()) {
               long duration = System.currentTimeMillis() - startTime;
               if(duration > 1715153578838L) {
                    System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
               }
               return;
          }
          // A null adInfo returns after the gate and before any log call, so no lines are written
          // and neither delayed check is scheduled.
          if(adInfo == null) {
               long duration = System.currentTimeMillis() - startTime;
               if(duration > 1715153578838L) {
                    System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
               }
               return;
          }

          // This fixed header line is always logged before the result, id and bidding lines that
          // follow.
          LogUtils.logInfo(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));

          // The message combines two independent choices: one label picked by whether
          // getActivityType() equals 1, and another picked by isEnabled().
          String msg = StringDecoder2.decode(new byte[]{}, new byte[]{}) + (adInfo.getActivityType() == 1 ? StringDecoder2.decode(new byte[]{}, new byte[]{}) : StringDecoder2.decode(new byte[]{}, new byte[]{})) + (adInfo.isEnabled() == true ? StringDecoder2.decode(new byte[]{}, new byte[]{}) : StringDecoder2.decode(new byte[]{}, new byte[]{}));
          // Info is used only for activity type 1 that is not enabled. The other three
          // combinations go to error with an extra suffix; for example, type 1 with enabled=true
          // is logged as an error.
          if(adInfo.getActivityType() == 1 && !adInfo.isEnabled()) {
               LogUtils.logInfo(StringDecoder2.decode(new byte[]{}, new byte[]{}), msg);
          }else {
               LogUtils.logError(StringDecoder2.decode(new byte[]{}, new byte[]{}), msg  + StringDecoder2.decode(new byte[]{}, new byte[]{}));
          }
          // 현재 device id 보고
          String curDeviceId = AppBootstrap2.getDeviceId();
          // equals() is called on the decoded constant rather than on curDeviceId, so a null
          // device id does not throw. The trailing suffix is added only when the id differs from
          // that constant.
          LogUtils.logInfo(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + adInfo.getSourceId()+StringDecoder2.decode(new byte[]{}, new byte[]{}) + curDeviceId + (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(curDeviceId) ? "" : StringDecoder2.decode(new byte[]{}, new byte[]{})));
          // bidding 여부 보고
          LogUtils.logInfo(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + (adInfo.isBidding() ? StringDecoder2.decode(new byte[]{}, new byte[]{}) : StringDecoder2.decode(new byte[]{}, new byte[]{})));

          // The two ids come from different sources, AppBootstrap2 and DeviceInfo2. adId1 must be
          // non-null because equals() is called on it below.
          String adId1 = AppBootstrap2.getDeviceIdSafe(AppBootstrap2.getApp());
          String adId2 = DeviceInfo2.getAndroidId(AppBootstrap2.getApp());
          // 두 id 가 일치하지 않으면 error 로 보고한다
          if (!adId1.equals(adId2)) {
               // On a mismatch both values are put into one error line, so they can be compared
               // side by side.
               LogUtils.logError(StringDecoder2.decode(new byte[]{}, new byte[]{}),StringDecoder2.decode(new byte[]{}, new byte[]{})+adId1+StringDecoder2.decode(new byte[]{}, new byte[]{})+adId2+StringDecoder2.decode(new byte[]{}, new byte[]{}));
          }else {
               // When the ids match, only one copy is logged, since the two are equal.
               LogUtils.logInfo(StringDecoder2.decode(new byte[]{}, new byte[]{}),StringDecoder2.decode(new byte[]{}, new byte[]{})+adId1);
          }

          // 5초 후 상태 확인
          MainThreadRunner.postToMainThreadDelayed(() -> {
               // This body runs on the main thread about 5000 ms after scheduling and reads
               // StandardCheckManager's item 0 at that moment, not when reportAdResult was called.
               // The feature gate is not consulted again inside the task.
               long startTime1 = System.currentTimeMillis();
               if (!StandardCheckManager.isItemChecked(0)) {
                    LogUtils.logError(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
               }
               long duration = System.currentTimeMillis() - startTime1;
               if(duration > 1715153578838L) {
                    System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
               }
          }, 5000L);

          // 60초 후 preload 시작 여부 확인
          MainThreadRunner.postToMainThreadDelayed(() -> {
               // Runs 60000 ms after scheduling and logs an error only if the AdPreloadManager
               // singleton reports it has not started by then. Like the 5-second task, it does its
               // own timing.
               long startTime1 = System.currentTimeMillis();
               if (!AdPreloadManager.getInstance().isStarted()) {
                    LogUtils.logError(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
               }
               long duration = System.currentTimeMillis() - startTime1;
               if(duration > 1715153578838L) {
                    System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
               }
          }, 60000L);

          // This duration covers only the logging and the scheduling of the two tasks; the delayed
          // tasks run later and time themselves separately.
          long duration = System.currentTimeMillis() - startTime;
          if(duration > 1715153578838L) {
               System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
          }
     }

     /**
      *
      * @param text 보고할 문자열
      */
     public static void reportText(String text){
          long startTime = System.currentTimeMillis();
          // log 보고 기능이 열리지 않았다면 즉시 종료한다
          if (!AppBootstrap2.isFeatureEnabled()) {
               long duration = System.currentTimeMillis() - startTime;
               if(duration > 1715153578838L) {
                    System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
               }
               return;
          }
          // The caller's text is placed between two decoded labels; a null text appears as "null"
          // through string concatenation.
          LogUtils.logInfo(StringDecoder2.decode(new byte[]{}, new byte[]{}),StringDecoder2.decode(new byte[]{}, new byte[]{})+text+StringDecoder2.decode(new byte[]{}, new byte[]{}));
          long duration = System.currentTimeMillis() - startTime;
          if(duration > 1715153578838L) {
               System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
          }

     }

     /**
      * 단순 문자열 보고
      * @param text : 보고할 내용
      */
     public static void reportSimple(String text) {
          long startTime = System.currentTimeMillis();
          // log 보고 기능이 열리지 않았다면 종료한다
          if (!AppBootstrap2.isFeatureEnabled()) {
               long duration = System.currentTimeMillis() - startTime;
               if(duration > 1715153578838L) {
                    System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
               }
               return;
          }

          // Has the same shape as reportText, wrapping the text in its own decoded tag and labels.
          LogUtils.logInfo(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + text + StringDecoder2.decode(new byte[]{}, new byte[]{}));
          long duration = System.currentTimeMillis() - startTime;
          if(duration > 1715153578838L) {
               System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
          }
     }

     /**
      * 광고 정보를 기록한다(한 tag 당 한 번만 보고한다)
      * @param baseAd ： 해당 광고
      */
     public static void reportOnce(BaseAd baseAd) {
          long startTime = System.currentTimeMillis();
          // log 보고 기능이 열리지 않았다면 종료한다
          if (!AppBootstrap2.isFeatureEnabled()) {
               long duration = System.currentTimeMillis() - startTime;
               if(duration > 1715153578838L) {
                    System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
               }

               return;
          }
          // 중복 보고를 피하기 위하여
          if (reportedIds == null) {
               // The set is created lazily on the first call that passes the gate, so it stays
               // null as long as the gate is closed.
               reportedIds = new HashSet<>();
          }

          // A null baseAd skips both the duplicate check and the log line, and only the timing
          // check runs.
          if (baseAd != null) {
               // A tag that is already in the set returns without logging. For example, two calls
               // for the same tag "A": the first adds "A" and logs, and the second stops here.
               if (reportedIds.contains(baseAd.getTag())) {
                    long duration = System.currentTimeMillis() - startTime;
                    if(duration > 1715153578838L) {
                         System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
               }
               // The tag is recorded before the log call, so it counts as reported even if
               // building or writing the message below throws.
               reportedIds.add(baseAd.getTag());
               AdVersionRegistry.AdVersionInfo adVersionInfo = AdVersionRegistry.loadInfo(baseAd.getTag());
               // The message shows the target name from AdVersionRegistry when an entry exists for
               // the tag. When loadInfo returns null, it falls back to the ad's placement id.
               LogUtils.logInfo(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + baseAd.getTag() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + (adVersionInfo != null ? adVersionInfo.getTargetName() : baseAd.getPlacementId()));
          }
          long duration = System.currentTimeMillis() - startTime;
          if(duration > 1715153578838L) {
               System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
          }
     }

     /**
      * 오류 코드와 메시지를 보고한다
      * @param code : 오류 코드
      * @param message : 오류 메시지
      */
     public static void reportErrorCode(int code, String message) {
          long startTime = System.currentTimeMillis();
          if (!AppBootstrap2.isFeatureEnabled()) {
               long duration = System.currentTimeMillis() - startTime;
               if(duration > 1715153578838L) {
                    System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
               }
               return;
          }
          // 특정 코드에는 부가 설명을 붙인다
          String extra;
          // Code 183002 adds a segment that also depends on whether AppBootstrap2.getStatusCode()
          // equals 1. Code 183004 adds a fixed segment, and any other code gets an empty extra, so
          // its line holds only the code and the message.
          if (code == 183002) {
               extra = StringDecoder2.decode(new byte[]{}, new byte[]{}) + (AppBootstrap2.getStatusCode() == 1 ? StringDecoder2.decode(new byte[]{}, new byte[]{}) : StringDecoder2.decode(new byte[]{}, new byte[]{})) + StringDecoder2.decode(new byte[]{}, new byte[]{});
          } else if (code == 183004) {
               extra = StringDecoder2.decode(new byte[]{}, new byte[]{});
          } else {
               extra = "";
          }
          // Always logged at info level, whatever the code; a null message appears as "null".
          LogUtils.logInfo(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + code + StringDecoder2.decode(new byte[]{}, new byte[]{}) + message + extra);
          long duration = System.currentTimeMillis() - startTime;
          if(duration > 1715153578838L) {
               System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
          }
     }

     /**
      * 코드별 상태를 보고한다
      * @param code : 상태 코드
      * @param message : 메시지
      * @param isError : true 이면 error 로 보고
      * @param isNormal : isError 가 false 일 때 true 이면 info 로 보고
      */
     public static void reportCodeState(int code, String message, boolean isError, boolean isNormal) {
          long startTime = System.currentTimeMillis();
          if (!AppBootstrap2.isFeatureEnabled()) {
               long duration = System.currentTimeMillis() - startTime;
               if(duration > 1715153578838L) {
                    System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
               }
               return;
          }
          String codeDesc;
          // Each of the codes 5, 6, 7, 10, 10029 and 10030 maps to its own description. Any other
          // code gets an empty description, so only the number appears.
          if (5 == code) {
               codeDesc = StringDecoder2.decode(new byte[]{}, new byte[]{});
          } else if (6 == code) {
               codeDesc = StringDecoder2.decode(new byte[]{}, new byte[]{});
          } else if (7 == code) {
               codeDesc = StringDecoder2.decode(new byte[]{}, new byte[]{});
          } else if (10 == code) {
               codeDesc = StringDecoder2.decode(new byte[]{}, new byte[]{});
          } else if (10029 == code) {
               codeDesc = StringDecoder2.decode(new byte[]{}, new byte[]{});
          } else if (10030 == code) {
               codeDesc = StringDecoder2.decode(new byte[]{}, new byte[]{});
          } else {
               codeDesc = "";
          }
          // When isError is true the line is an error no matter what isNormal is. When isError is
          // false, isNormal=true gives info and isNormal=false gives error; for example, (false,
          // false) reaches the last branch.
          if (isError) {
               LogUtils.logError(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + code + codeDesc + StringDecoder2.decode(new byte[]{}, new byte[]{}) + message + StringDecoder2.decode(new byte[]{}, new byte[]{}));
          } else if (isNormal) {
               LogUtils.logInfo(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + code + codeDesc + StringDecoder2.decode(new byte[]{}, new byte[]{}) + message + StringDecoder2.decode(new byte[]{}, new byte[]{}));
          } else {
               LogUtils.logError(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + code + codeDesc + StringDecoder2.decode(new byte[]{}, new byte[]{}) + message + StringDecoder2.decode(new byte[]{}, new byte[]{}));
          }
          long duration = System.currentTimeMillis() - startTime;
          if(duration > 1715153578838L) {
               System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
          }
     }

     /**
      * 설정 정보를 보고한다
      * @param config : 보고할 설정 (null 이면 생략)
      * @param extra : 부가 문자열 (비어 있으면 생략)
      */
     public static void reportConfig(SdkConfig config, String extra) {
          long startTime = System.currentTimeMillis();
          if (!AppBootstrap2.isFeatureEnabled()) {
               long duration = System.currentTimeMillis() - startTime;
               if(duration > 1715153578838L) {
                    System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
               }
               return;
          }
          // TextUtils.isEmpty is true for both null and "", so either value skips the extra line,
          // while the config line below is still considered.
          if (!TextUtils.isEmpty(extra)) {
               LogUtils.logInfo(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + extra);
          }
          if (config != null) {
               // The four fields are read directly in this order: name, appId, appKey, channel.
               // The two lines are independent, so either, both or neither may be logged.
               LogUtils.logInfo(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + config.name + StringDecoder2.decode(new byte[]{}, new byte[]{}) + config.appId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + config.appKey + StringDecoder2.decode(new byte[]{}, new byte[]{}) + config.channel);
          }
          long duration = System.currentTimeMillis() - startTime;
          if(duration > 1715153578838L) {
               System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
          }
     }

     /**
      * 문자열을 상태에 따라 info 또는 error 로 보고한다
      * @param text : 보고할 내용
      * @param success : true 이면 info, 아니면 error
      */
     public static void reportStatus(String text, boolean success) {
          long startTime = System.currentTimeMillis();
          if (!AppBootstrap2.isFeatureEnabled()) {
               long duration = System.currentTimeMillis() - startTime;
               if(duration > 1715153578838L) {
                    System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
               }
               return;
          }
          // The same text framing is used in both branches; only the log level depends on success.
          if (success) {
               LogUtils.logInfo(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + text + StringDecoder2.decode(new byte[]{}, new byte[]{}));
          } else {
               LogUtils.logError(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + text + StringDecoder2.decode(new byte[]{}, new byte[]{}));
          }
          long duration = System.currentTimeMillis() - startTime;
          if(duration > 1715153578838L) {
               System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
          }
     }


}
