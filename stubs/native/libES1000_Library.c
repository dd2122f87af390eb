/*
 * Stand-in for the USB spectrophotometer's native library "ES1000_Library" (not obtainable),
 * behind the native methods of com.brirolor.device.es1000.EyeOneUSB. It reports that no
 * instrument is attached: the connection and key queries answer "no", device information is
 * empty, and every call that would need the instrument throws EyeOneException.
 */
#include <jni.h>

/* Error code thrown by calls that need an attached instrument. */
#define NO_DEVICE 3

static void throwNoDevice(JNIEnv *env)
{
    jclass cls = (*env)->FindClass(env, "com/brirolor/device/es1000/EyeOneException");
    if (cls == NULL)
        return; /* NoClassDefFoundError is pending */
    jmethodID ctor = (*env)->GetMethodID(env, cls, "<init>", "(I)V");
    if (ctor == NULL)
        return;
    jobject ex = (*env)->NewObject(env, cls, ctor, (jint) NO_DEVICE);
    if (ex != NULL)
        (*env)->Throw(env, (jthrowable) ex);
}

JNIEXPORT jboolean JNICALL
Java_com_brirolor_device_es1000_EyeOneUSB_isKeyPressed(JNIEnv *env, jobject self)
{
    return JNI_FALSE;
}

JNIEXPORT jboolean JNICALL
Java_com_brirolor_device_es1000_EyeOneUSB_isConnected(JNIEnv *env, jobject self)
{
    return JNI_FALSE;
}

JNIEXPORT void JNICALL
Java_com_brirolor_device_es1000_EyeOneUSB_balk(JNIEnv *env, jobject self, jboolean flag)
{
}

JNIEXPORT jint JNICALL
Java_com_brirolor_device_es1000_EyeOneUSB_measure(JNIEnv *env, jobject self, jdoubleArray data, jint patches)
{
    throwNoDevice(env);
    return 0;
}

JNIEXPORT jstring JNICALL
Java_com_brirolor_device_es1000_EyeOneUSB_getDeviceInfo(JNIEnv *env, jobject self, jstring key)
{
    const char *k = (*env)->GetStringUTFChars(env, key, NULL);
    int lastError = k != NULL && k[0] == 'L' && k[1] == 'a'; /* "LastError" */
    if (k != NULL)
        (*env)->ReleaseStringUTFChars(env, key, k);
    return (*env)->NewStringUTF(env, lastError ? "No instrument attached" : "");
}

JNIEXPORT jstring JNICALL
Java_com_brirolor_device_es1000_EyeOneUSB_getOption(JNIEnv *env, jobject self, jstring key)
{
    return (*env)->NewStringUTF(env, "no");
}

JNIEXPORT void JNICALL
Java_com_brirolor_device_es1000_EyeOneUSB_setOption(JNIEnv *env, jobject self, jstring key, jstring value)
{
    throwNoDevice(env);
}

JNIEXPORT void JNICALL
Java_com_brirolor_device_es1000_EyeOneUSB_calibrate(JNIEnv *env, jobject self)
{
    throwNoDevice(env);
}
