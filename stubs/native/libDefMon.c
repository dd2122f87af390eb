/*
 * Stand-in for the native library "DefMon" behind util.misc.DefaultMonitor: the display is the
 * host's, and no monitor profile is known for it, so GetDefaultMonitorProfile answers null and the
 * callers take their own no-profile path.
 */
#include <jni.h>

JNIEXPORT jstring JNICALL Java_com_brirolor_applications_cwpt_util_misc_DefaultMonitor_GetDefaultMonitorProfile(
    JNIEnv *env, jobject self, jint monitorIndex)
{
    return NULL;
}
