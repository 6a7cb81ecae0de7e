/*
 * Stand-in for the native library jni_ndssl that com.nd.ssl.NDSSL loads.
 * getApp() answers the running app's package name (ActivityThread.currentPackageName());
 * encodeKey(key) answers the key's UTF-8 bytes as lower-case hex, a plain reversible encoding,
 * and null for null. It decides nothing: the service that receives the key does.
 */
#include <jni.h>
#include <stdlib.h>
#include <string.h>

JNIEXPORT jstring JNICALL Java_com_nd_ssl_NDSSL_getApp(JNIEnv *env, jclass cls)
{
    jclass at = (*env)->FindClass(env, "android/app/ActivityThread");
    if (at == NULL)
        return NULL;
    jmethodID m = (*env)->GetStaticMethodID(env, at, "currentPackageName", "()Ljava/lang/String;");
    if (m == NULL)
        return NULL;
    return (jstring) (*env)->CallStaticObjectMethod(env, at, m);
}

JNIEXPORT jstring JNICALL Java_com_nd_ssl_NDSSL_encodeKey(JNIEnv *env, jclass cls, jstring key)
{
    static const char hex[] = "0123456789abcdef";
    if (key == NULL)
        return NULL;
    const char *in = (*env)->GetStringUTFChars(env, key, NULL);
    if (in == NULL)
        return NULL;
    size_t n = strlen(in);
    char *out = malloc(2 * n + 1);
    for (size_t i = 0; i < n; i++) {
        out[2 * i] = hex[(unsigned char) in[i] >> 4];
        out[2 * i + 1] = hex[(unsigned char) in[i] & 15];
    }
    out[2 * n] = 0;
    (*env)->ReleaseStringUTFChars(env, key, in);
    jstring res = (*env)->NewStringUTF(env, out);
    free(out);
    return res;
}
