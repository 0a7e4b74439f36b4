/*
 * Stand-in for the app's native licence library libnative-isay-auth (not available): the genuine-copy
 * check behind AuthKeUtils always refuses (an empty key, no days). build/prepare.sh builds it for the
 * machine it runs on.
 */
#include <jni.h>

JNIEXPORT jstring JNICALL Java_com_norbeno_auth_AuthKeUtils_getAuthKey(JNIEnv *env, jclass cls, jobject context) {
    return (*env)->NewStringUTF(env, "");
}

JNIEXPORT jint JNICALL Java_com_norbeno_auth_AuthKeUtils_getAuthDD(JNIEnv *env, jclass cls, jobject context) {
    return 0;
}
