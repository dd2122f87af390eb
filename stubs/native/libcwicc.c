/*
 * Stand-in for the native color library "cwicc" behind com.brirolor.color.icc.CWICC_Profile and
 * CWICC_ColorSpaceConversion: implements exactly their native methods and hands the ICC work on to
 * Little CMS 2. The native handle is kept in each object's "long ID" field.
 *
 * Scales: device values are 0..1 (CMYK too, device results kept within 0..1), CIEXYZ is 0..1
 * (Y of the D50 white = 1), Lab is L 0..100. Spectral data are reflectances in percent, in bands
 * of 10 nm starting at startWaveLength; the callers pass the band count as the third argument.
 * Their XYZ is in percent (Y of a perfect white = 100). XYZ uses the CIE 1931 2 degree observer
 * under D50; density uses status T bands (red, green, blue for C, M, Y) modelled as gaussians,
 * and the visual band is the CIE y function.
 */
#include <jni.h>
#include <lcms2.h>
#include <math.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <time.h>

#define PROFILE_CLASS "com/brirolor/color/icc/CWICC_Profile"
#define CONV_CLASS "com/brirolor/color/icc/CWICC_ColorSpaceConversion"

typedef struct {
    cmsHTRANSFORM xform; /* NULL for the plain CMYK -> RGB formula */
    int inChannels, outChannels;
} Conversion;

static void throwNew(JNIEnv *env, const char *cls, const char *msg)
{
    jclass c = (*env)->FindClass(env, cls);
    if (c != NULL)
        (*env)->ThrowNew(env, c, msg);
}

/* a null array (e.g. the result of a conversion that could not be made) converts to null */
static int isNull(JNIEnv *env, jarray a)
{
    return a == NULL;
}

static jlong getID(JNIEnv *env, jobject obj)
{
    jclass c = (*env)->GetObjectClass(env, obj);
    return (*env)->GetLongField(env, obj, (*env)->GetFieldID(env, c, "ID", "J"));
}

static void setID(JNIEnv *env, jobject obj, jlong id)
{
    jclass c = (*env)->GetObjectClass(env, obj);
    (*env)->SetLongField(env, obj, (*env)->GetFieldID(env, c, "ID", "J"), id);
}

static jobject wrap(JNIEnv *env, const char *clsName, void *handle)
{
    jclass c = (*env)->FindClass(env, clsName);
    jobject obj = (*env)->AllocObject(env, c);
    if (obj != NULL)
        setID(env, obj, (jlong)(intptr_t)handle);
    return obj;
}

static cmsHPROFILE profileOf(JNIEnv *env, jobject obj)
{
    return obj == NULL ? NULL : (cmsHPROFILE)(intptr_t)getID(env, obj);
}

static cmsHPROFILE wellKnown(int which)
{
    cmsCIExyY d65 = {0.3127, 0.3290, 1.0};
    cmsCIExyY d50 = {0.3457, 0.3585, 1.0};
    cmsCIExyYTRIPLE adobe = {{0.64, 0.33, 1.0}, {0.21, 0.71, 1.0}, {0.15, 0.06, 1.0}};
    cmsCIExyYTRIPLE wide = {{0.6400, 0.3300, 1.0}, {0.2800, 0.6500, 1.0}, {0.1500, 0.0600, 1.0}};
    cmsToneCurve *curves[3];
    cmsHPROFILE h;
    switch (which) {
    case 1104: /* sRGB */
        return cmsCreate_sRGBProfile();
    case 1105: /* the wide-gamut RGB space: D65, gamma 2.2 */
        curves[0] = curves[1] = curves[2] = cmsBuildGamma(NULL, 2.2);
        h = cmsCreateRGBProfile(&d65, &adobe, curves);
        cmsFreeToneCurve(curves[0]);
        return h;
    case 1103: /* the program's own RGB working space: D50, gamma 1.8 */
        curves[0] = curves[1] = curves[2] = cmsBuildGamma(NULL, 1.8);
        h = cmsCreateRGBProfile(&d50, &wide, curves);
        cmsFreeToneCurve(curves[0]);
        return h;
    }
    return NULL;
}

/* ----------------------------------------------------------------- CWICC_Profile */

static void silent(cmsContext id, cmsUInt32Number code, const char *text)
{
    (void)id; (void)code; (void)text;
}

JNIEXPORT void JNICALL Java_com_brirolor_color_icc_CWICC_1Profile_init(JNIEnv *env, jclass cls)
{
    cmsSetLogErrorHandler(silent);
}

JNIEXPORT void JNICALL Java_com_brirolor_color_icc_CWICC_1Profile_CWICC_1Profile_1releaseInstance(JNIEnv *env, jobject self)
{
    cmsHPROFILE h = profileOf(env, self);
    if (h != NULL) {
        cmsCloseProfile(h);
        setID(env, self, 0);
    }
}

JNIEXPORT jobject JNICALL Java_com_brirolor_color_icc_CWICC_1Profile_getInstance__Ljava_lang_String_2(JNIEnv *env, jclass cls, jstring name)
{
    const char *path;
    cmsHPROFILE h;
    if (name == NULL) {
        throwNew(env, "java/io/IOException", "no file name");
        return NULL;
    }
    path = (*env)->GetStringUTFChars(env, name, NULL);
    h = cmsOpenProfileFromFile(path, "r");
    (*env)->ReleaseStringUTFChars(env, name, path);
    if (h == NULL) {
        throwNew(env, "java/io/IOException", "not a valid ICC profile");
        return NULL;
    }
    return wrap(env, PROFILE_CLASS, h);
}

JNIEXPORT jobject JNICALL Java_com_brirolor_color_icc_CWICC_1Profile_getInstance___3B(JNIEnv *env, jclass cls, jbyteArray bytes)
{
    jsize n;
    jbyte *b;
    cmsHPROFILE h;
    if (bytes == NULL) {
        throwNew(env, "java/lang/IllegalArgumentException", "no profile data");
        return NULL;
    }
    n = (*env)->GetArrayLength(env, bytes);
    b = (*env)->GetByteArrayElements(env, bytes, NULL);
    h = cmsOpenProfileFromMem(b, (cmsUInt32Number)n);
    (*env)->ReleaseByteArrayElements(env, bytes, b, JNI_ABORT);
    if (h == NULL) {
        throwNew(env, "java/lang/IllegalArgumentException", "not a valid ICC profile");
        return NULL;
    }
    return wrap(env, PROFILE_CLASS, h);
}

JNIEXPORT jobject JNICALL Java_com_brirolor_color_icc_CWICC_1Profile_getInstance__I(JNIEnv *env, jclass cls, jint which)
{
    cmsHPROFILE h = wellKnown(which);
    if (h == NULL) {
        throwNew(env, "java/lang/IllegalArgumentException", "unknown well-known profile");
        return NULL;
    }
    return wrap(env, PROFILE_CLASS, h);
}

JNIEXPORT jobject JNICALL Java_com_brirolor_color_icc_CWICC_1Profile_getInstance___3Lcom_brirolor_color_icc_CWICC_1Profile_2_3I_3I(
    JNIEnv *env, jclass cls, jobjectArray profiles, jintArray intents, jintArray builtIn)
{
    jsize n = profiles == NULL ? 0 : (*env)->GetArrayLength(env, profiles);
    cmsHPROFILE *hs;
    cmsBool *owned;
    jint intent = 0, *built = NULL;
    cmsHTRANSFORM xf;
    cmsHPROFILE link = NULL;
    jsize i;
    if (n < 1) {
        throwNew(env, "java/lang/IllegalArgumentException", "no profiles to link");
        return NULL;
    }
    if (intents != NULL && (*env)->GetArrayLength(env, intents) > 0)
        (*env)->GetIntArrayRegion(env, intents, 0, 1, &intent);
    if (builtIn != NULL && (*env)->GetArrayLength(env, builtIn) >= n)
        built = (*env)->GetIntArrayElements(env, builtIn, NULL);
    hs = calloc(n, sizeof(cmsHPROFILE));
    owned = calloc(n, sizeof(cmsBool));
    for (i = 0; i < n; i++) {
        hs[i] = profileOf(env, (*env)->GetObjectArrayElement(env, profiles, i));
        if (hs[i] == NULL && built != NULL && (hs[i] = wellKnown(built[i])) != NULL)
            owned[i] = TRUE;
    }
    xf = cmsCreateMultiprofileTransform(hs, n,
        cmsFormatterForColorspaceOfProfile(hs[0], 2, TRUE),
        cmsFormatterForColorspaceOfProfile(hs[n - 1], 2, TRUE), intent, 0);
    if (xf != NULL) {
        link = cmsTransform2DeviceLink(xf, 4.3, 0);
        cmsDeleteTransform(xf);
    }
    for (i = 0; i < n; i++)
        if (owned[i])
            cmsCloseProfile(hs[i]);
    free(hs);
    free(owned);
    if (built != NULL)
        (*env)->ReleaseIntArrayElements(env, builtIn, built, JNI_ABORT);
    if (link == NULL) {
        throwNew(env, "java/lang/IllegalArgumentException", "the profiles cannot be linked");
        return NULL;
    }
    return wrap(env, PROFILE_CLASS, link);
}

JNIEXPORT jbyteArray JNICALL Java_com_brirolor_color_icc_CWICC_1Profile_write(JNIEnv *env, jobject self)
{
    cmsHPROFILE h = profileOf(env, self);
    cmsUInt32Number n = 0;
    jbyteArray out;
    void *buf;
    if (h == NULL || !cmsSaveProfileToMem(h, NULL, &n))
        return NULL;
    buf = malloc(n);
    cmsSaveProfileToMem(h, buf, &n);
    out = (*env)->NewByteArray(env, (jsize)n);
    (*env)->SetByteArrayRegion(env, out, 0, (jsize)n, buf);
    free(buf);
    return out;
}

JNIEXPORT jint JNICALL Java_com_brirolor_color_icc_CWICC_1Profile_getVersion(JNIEnv *env, jobject self)
{
    return (jint)cmsGetEncodedICCversion(profileOf(env, self));
}

JNIEXPORT jobject JNICALL Java_com_brirolor_color_icc_CWICC_1Profile_getCreationDate(JNIEnv *env, jobject self)
{
    struct tm t;
    jclass c;
    jmethodID ctor;
    if (!cmsGetHeaderCreationDateTime(profileOf(env, self), &t))
        return NULL;
    c = (*env)->FindClass(env, "com/brirolor/color/icc/DateTimeNumber");
    ctor = c == NULL ? NULL : (*env)->GetMethodID(env, c, "<init>", "(IIIIII)V");
    if (ctor == NULL)
        return NULL;
    return (*env)->NewObject(env, c, ctor, t.tm_year + 1900, t.tm_mon + 1, t.tm_mday,
                             t.tm_hour, t.tm_min, t.tm_sec);
}

JNIEXPORT jint JNICALL Java_com_brirolor_color_icc_CWICC_1Profile_getColorSpaceType(JNIEnv *env, jobject self)
{
    return (jint)cmsGetColorSpace(profileOf(env, self));
}

JNIEXPORT jint JNICALL Java_com_brirolor_color_icc_CWICC_1Profile_getNumComponents(JNIEnv *env, jobject self)
{
    return (jint)cmsChannelsOf(cmsGetColorSpace(profileOf(env, self)));
}

JNIEXPORT jint JNICALL Java_com_brirolor_color_icc_CWICC_1Profile_getPCSType(JNIEnv *env, jobject self)
{
    return (jint)cmsGetPCS(profileOf(env, self));
}

JNIEXPORT jint JNICALL Java_com_brirolor_color_icc_CWICC_1Profile_getProfileClass(JNIEnv *env, jobject self)
{
    return (jint)cmsGetDeviceClass(profileOf(env, self));
}

/* "en_US" (or "en") -> language and country codes; anything else -> English, US */
static void localeCodes(JNIEnv *env, jstring locale, char lang[3], char country[3])
{
    strcpy(lang, "en");
    strcpy(country, "US");
    if (locale != NULL) {
        const char *s = (*env)->GetStringUTFChars(env, locale, NULL);
        if (strlen(s) >= 2 && s[0] >= 'a' && s[0] <= 'z' && s[1] >= 'a' && s[1] <= 'z') {
            lang[0] = s[0]; lang[1] = s[1];
            country[0] = country[1] = 0;
            if (strlen(s) >= 5 && (s[2] == '_' || s[2] == '-')) {
                country[0] = s[3]; country[1] = s[4];
            }
        }
        (*env)->ReleaseStringUTFChars(env, locale, s);
    }
}

static jstring profileInfo(JNIEnv *env, jobject self, jstring locale, cmsInfoType what)
{
    cmsHPROFILE h = profileOf(env, self);
    char lang[3], country[3];
    cmsUInt32Number n, i, len;
    wchar_t *w;
    jchar *u;
    jstring out;
    localeCodes(env, locale, lang, country);
    n = cmsGetProfileInfo(h, what, lang, country, NULL, 0);
    if (n == 0)
        return NULL;
    w = malloc(n);
    cmsGetProfileInfo(h, what, lang, country, w, n);
    len = n / sizeof(wchar_t);
    u = malloc(sizeof(jchar) * 2 * len);
    for (i = 0, n = 0; i < len && w[i] != 0; i++) {
        unsigned long c = (unsigned long)w[i];
        if (c >= 0x10000) {
            c -= 0x10000;
            u[n++] = (jchar)(0xD800 + (c >> 10));
            u[n++] = (jchar)(0xDC00 + (c & 0x3FF));
        } else
            u[n++] = (jchar)c;
    }
    out = (*env)->NewString(env, u, (jsize)n);
    free(u);
    free(w);
    return out;
}

JNIEXPORT jstring JNICALL Java_com_brirolor_color_icc_CWICC_1Profile_getDescription(JNIEnv *env, jobject self, jstring locale)
{
    return profileInfo(env, self, locale, cmsInfoDescription);
}

JNIEXPORT jstring JNICALL Java_com_brirolor_color_icc_CWICC_1Profile_getCopyright(JNIEnv *env, jobject self, jstring locale)
{
    return profileInfo(env, self, locale, cmsInfoCopyright);
}

JNIEXPORT jobjectArray JNICALL Java_com_brirolor_color_icc_CWICC_1Profile_getDescriptionLocales(JNIEnv *env, jobject self)
{
    cmsMLU *mlu = (cmsMLU *)cmsReadTag(profileOf(env, self), cmsSigProfileDescriptionTag);
    cmsUInt32Number n, i;
    jobjectArray out;
    if (mlu == NULL)
        return NULL;
    n = cmsMLUtranslationsCount(mlu);
    out = (*env)->NewObjectArray(env, (jsize)n, (*env)->FindClass(env, "java/lang/String"), NULL);
    for (i = 0; i < n; i++) {
        char lang[3] = {0}, country[3] = {0}, code[6];
        cmsMLUtranslationsCodes(mlu, i, lang, country);
        if (lang[0] == 0)
            strcpy(lang, "en");
        if (country[0] == 0)
            strcpy(code, lang);
        else
            snprintf(code, sizeof code, "%.2s_%.2s", lang, country);
        (*env)->SetObjectArrayElement(env, out, (jsize)i, (*env)->NewStringUTF(env, code));
    }
    return out;
}

/* device float values as the program gives them (0..1) <-> Little CMS floats (ink spaces 0..100) */
static double deviceScale(cmsHPROFILE h)
{
    cmsColorSpaceSignature cs = cmsGetColorSpace(h);
    return (cs == cmsSigCmykData || cs == cmsSigCmyData || cs == cmsSigMCH5Data
            || cs == cmsSigMCH6Data || cs == cmsSigMCH7Data || cs == cmsSigMCH8Data) ? 100.0 : 1.0;
}

static jfloatArray convertXYZ(JNIEnv *env, jobject self, jfloatArray in, jint intent, int toXYZ)
{
    cmsHPROFILE h = profileOf(env, self);
    cmsHPROFILE xyz;
    if (isNull(env, in))
        return NULL;
    xyz = cmsCreateXYZProfile();
    cmsUInt32Number devFmt = cmsFormatterForColorspaceOfProfile(h, 4, TRUE);
    int nDev = (int)cmsChannelsOf(cmsGetColorSpace(h));
    double scale = deviceScale(h);
    cmsHTRANSFORM xf = toXYZ
        ? cmsCreateTransform(h, devFmt, xyz, TYPE_XYZ_FLT, (cmsUInt32Number)intent, 0)
        : cmsCreateTransform(xyz, TYPE_XYZ_FLT, h, devFmt, (cmsUInt32Number)intent, 0);
    float src[16] = {0}, dst[16] = {0};
    int nIn = toXYZ ? nDev : 3, nOut = toXYZ ? 3 : nDev, i;
    jsize len = (*env)->GetArrayLength(env, in);
    jfloatArray out = NULL;
    cmsCloseProfile(xyz);
    if (xf == NULL || nDev > 15)
        return NULL;
    (*env)->GetFloatArrayRegion(env, in, 0, len < nIn ? len : nIn, src);
    for (i = 0; i < nIn; i++)
        src[i] = toXYZ ? (float)(src[i] * scale) : src[i];
    cmsDoTransform(xf, src, dst, 1);
    cmsDeleteTransform(xf);
    for (i = 0; i < nOut && !toXYZ; i++)
        dst[i] = (float)fmin(1.0, fmax(0.0, dst[i] / scale));
    out = (*env)->NewFloatArray(env, nOut);
    (*env)->SetFloatArrayRegion(env, out, 0, nOut, dst);
    return out;
}

JNIEXPORT jfloatArray JNICALL Java_com_brirolor_color_icc_CWICC_1Profile_fromCIEXYZ(JNIEnv *env, jobject self, jfloatArray xyz, jint intent)
{
    return convertXYZ(env, self, xyz, intent, 0);
}

JNIEXPORT jfloatArray JNICALL Java_com_brirolor_color_icc_CWICC_1Profile_toCIEXYZ(JNIEnv *env, jobject self, jfloatArray color, jint intent)
{
    return convertXYZ(env, self, color, intent, 1);
}

static jfloatArray floats3(JNIEnv *env, double a, double b, double c)
{
    jfloat v[3] = {(jfloat)a, (jfloat)b, (jfloat)c};
    jfloatArray out = (*env)->NewFloatArray(env, 3);
    (*env)->SetFloatArrayRegion(env, out, 0, 3, v);
    return out;
}

JNIEXPORT jfloatArray JNICALL Java_com_brirolor_color_icc_CWICC_1Profile_fromCIEXYZToCIELAB(JNIEnv *env, jclass cls, jfloatArray in)
{
    jfloat v[3];
    cmsCIEXYZ xyz;
    cmsCIELab lab;
    if (isNull(env, in))
        return NULL;
    (*env)->GetFloatArrayRegion(env, in, 0, 3, v);
    xyz.X = v[0]; xyz.Y = v[1]; xyz.Z = v[2];
    cmsXYZ2Lab(cmsD50_XYZ(), &lab, &xyz);
    return floats3(env, lab.L, lab.a, lab.b);
}

JNIEXPORT jfloatArray JNICALL Java_com_brirolor_color_icc_CWICC_1Profile_fromCIELABToCIEXYZ(JNIEnv *env, jclass cls, jfloatArray in)
{
    jfloat v[3];
    cmsCIEXYZ xyz;
    cmsCIELab lab;
    if (isNull(env, in))
        return NULL;
    (*env)->GetFloatArrayRegion(env, in, 0, 3, v);
    lab.L = v[0]; lab.a = v[1]; lab.b = v[2];
    cmsLab2XYZ(cmsD50_XYZ(), &xyz, &lab);
    return floats3(env, xyz.X, xyz.Y, xyz.Z);
}

/* CIE 1931 2 degree observer and D50, 380..730 nm in 10 nm steps */
static const double CIE_X[36] = {
    0.001368, 0.004243, 0.014310, 0.043510, 0.134380, 0.283900, 0.348280, 0.336200, 0.290800,
    0.195360, 0.095640, 0.032010, 0.004900, 0.009300, 0.063270, 0.165500, 0.290400, 0.433450,
    0.594500, 0.762100, 0.916300, 1.026300, 1.062200, 1.002600, 0.854450, 0.642400, 0.447900,
    0.283500, 0.164900, 0.087400, 0.046770, 0.022700, 0.011359, 0.005790, 0.002899, 0.001440};
static const double CIE_Y[36] = {
    0.000039, 0.000120, 0.000396, 0.001210, 0.004000, 0.011600, 0.023000, 0.038000, 0.060000,
    0.090980, 0.139020, 0.208020, 0.323000, 0.503000, 0.710000, 0.862000, 0.954000, 0.994950,
    0.995000, 0.952000, 0.870000, 0.757000, 0.631000, 0.503000, 0.381000, 0.265000, 0.175000,
    0.107000, 0.061000, 0.032000, 0.017000, 0.008210, 0.004102, 0.002091, 0.001047, 0.000520};
static const double CIE_Z[36] = {
    0.006450, 0.020050, 0.067850, 0.207400, 0.645600, 1.385600, 1.747060, 1.772110, 1.669200,
    1.287640, 0.812950, 0.465180, 0.272000, 0.158200, 0.078250, 0.042160, 0.020300, 0.008750,
    0.003900, 0.002100, 0.001650, 0.001100, 0.000800, 0.000340, 0.000190, 0.000050, 0.000020,
    0, 0, 0, 0, 0, 0, 0, 0, 0};
static const double D50[36] = {
    24.49, 29.87, 49.31, 56.51, 60.03, 57.82, 74.82, 87.25, 90.61, 91.37, 95.11, 91.96,
    95.72, 96.61, 97.13, 102.10, 100.75, 102.32, 100.00, 97.74, 98.92, 93.50, 97.69, 99.27,
    99.04, 95.72, 98.86, 95.67, 98.19, 103.00, 99.13, 87.38, 91.60, 92.89, 76.85, 86.51};

/* table value at wavelength nm (0 outside 380..730, linear in between) */
static double at(const double *table, double nm)
{
    double pos = (nm - 380.0) / 10.0;
    int i = (int)floor(pos);
    if (i < 0 || i > 35)
        return 0;
    if (i == 35)
        return table[35];
    return table[i] + (table[i + 1] - table[i]) * (pos - i);
}

/* the callers pass the band count where the band width is declared; the bands are 10 nm */
static jsize bandCount(JNIEnv *env, jfloatArray in, jint count)
{
    jsize n = (*env)->GetArrayLength(env, in);
    return count < n ? count : n;
}

JNIEXPORT jfloatArray JNICALL Java_com_brirolor_color_icc_CWICC_1Profile_fromSpectralToCIEXYZ(
    JNIEnv *env, jclass cls, jfloatArray in, jint start, jint step)
{
    jsize n, i;
    jfloat *r;
    if (isNull(env, in))
        return NULL;
    n = bandCount(env, in, step);
    r = (*env)->GetFloatArrayElements(env, in, NULL);
    double X = 0, Y = 0, Z = 0, normX = 0, normY = 0, normZ = 0;
    const cmsCIEXYZ *white = cmsD50_XYZ();
    for (i = 0; i < n; i++) {
        double nm = start + (double)i * 10, s = at(D50, nm);
        X += r[i] * s * at(CIE_X, nm);
        Y += r[i] * s * at(CIE_Y, nm);
        Z += r[i] * s * at(CIE_Z, nm);
        normX += s * at(CIE_X, nm);
        normY += s * at(CIE_Y, nm);
        normZ += s * at(CIE_Z, nm);
    }
    (*env)->ReleaseFloatArrayElements(env, in, r, JNI_ABORT);
    if (normX == 0 || normY == 0 || normZ == 0)
        return floats3(env, 0, 0, 0);
    /* a perfect white gives exactly the D50 white of the profile connection space */
    return floats3(env, X * white->X / normX, Y / normY, Z * white->Z / normZ);
}

/* status T band response: gaussian around the band's peak */
static double statusT(int band, double nm)
{
    static const double peak[3] = {620.0, 540.0, 440.0}, width[3] = {20.0, 25.0, 20.0};
    double d = (nm - peak[band]) / width[band];
    return exp(-0.5 * d * d);
}

JNIEXPORT jfloatArray JNICALL Java_com_brirolor_color_icc_CWICC_1Profile_fromSpectralToDensity(
    JNIEnv *env, jclass cls, jfloatArray in, jint start, jint step, jint numElements)
{
    jsize n, i;
    jfloat *r;
    if (isNull(env, in))
        return NULL;
    n = bandCount(env, in, step);
    r = (*env)->GetFloatArrayElements(env, in, NULL);
    double sum[4] = {0}, norm[4] = {0};
    jfloat dens[4];
    int b;
    for (i = 0; i < n; i++) {
        double nm = start + (double)i * 10, refl = r[i] / 100.0;
        for (b = 0; b < 4; b++) {
            double w = b < 3 ? statusT(b, nm) : at(CIE_Y, nm) * at(D50, nm);
            sum[b] += w * refl;
            norm[b] += w;
        }
    }
    (*env)->ReleaseFloatArrayElements(env, in, r, JNI_ABORT);
    for (b = 0; b < 4; b++) {
        double ratio = norm[b] > 0 ? sum[b] / norm[b] : 0;
        dens[b] = (jfloat)(ratio > 0 ? -log10(ratio) : 0);
    }
    {
        jfloatArray out = (*env)->NewFloatArray(env, 4);
        (*env)->SetFloatArrayRegion(env, out, 0, 4, dens);
        return out;
    }
}

/* ----------------------------------------------------------- CWICC_ColorSpaceConversion */

JNIEXPORT void JNICALL Java_com_brirolor_color_icc_CWICC_1ColorSpaceConversion_CWICC_1ColorSpaceConversion_1releaseInstance(JNIEnv *env, jobject self)
{
    Conversion *c = (Conversion *)(intptr_t)getID(env, self);
    if (c != NULL) {
        if (c->xform != NULL)
            cmsDeleteTransform(c->xform);
        free(c);
        setID(env, self, 0);
    }
}

static jobject newConversion(JNIEnv *env, cmsHPROFILE from, cmsHPROFILE to, int intent)
{
    Conversion *c = calloc(1, sizeof(Conversion));
    c->inChannels = (int)cmsChannelsOf(cmsGetColorSpace(from));
    c->outChannels = (int)cmsChannelsOf(cmsGetColorSpace(to));
    c->xform = cmsCreateTransform(from, cmsFormatterForColorspaceOfProfile(from, 1, FALSE),
                                  to, cmsFormatterForColorspaceOfProfile(to, 1, FALSE),
                                  (cmsUInt32Number)intent, 0);
    if (c->xform == NULL) {
        free(c);
        throwNew(env, "java/lang/IllegalArgumentException", "the profiles cannot be converted");
        return NULL;
    }
    return wrap(env, CONV_CLASS, c);
}

JNIEXPORT jobject JNICALL Java_com_brirolor_color_icc_CWICC_1ColorSpaceConversion_getInstance__Lcom_brirolor_color_icc_CWICC_1Profile_2Lcom_brirolor_color_icc_CWICC_1Profile_2I(
    JNIEnv *env, jclass cls, jobject from, jobject to, jint intent)
{
    cmsHPROFILE f = profileOf(env, from), t = profileOf(env, to);
    if (f == NULL || t == NULL) {
        throwNew(env, "java/lang/IllegalArgumentException", "a profile is missing");
        return NULL;
    }
    return newConversion(env, f, t, intent);
}

JNIEXPORT jobject JNICALL Java_com_brirolor_color_icc_CWICC_1ColorSpaceConversion_getInstance__I(JNIEnv *env, jclass cls, jint type)
{
    if (type == 1) { /* CMYK -> RGB: no CMYK profile is known, so the plain ink formula */
        Conversion *c = calloc(1, sizeof(Conversion));
        c->inChannels = 4;
        c->outChannels = 3;
        return wrap(env, CONV_CLASS, c);
    }
    if (type == 2) { /* RGB -> RGB through sRGB */
        cmsHPROFILE s = cmsCreate_sRGBProfile(), d = cmsCreate_sRGBProfile();
        jobject o = newConversion(env, s, d, 0);
        cmsCloseProfile(s);
        cmsCloseProfile(d);
        return o;
    }
    throwNew(env, "java/lang/IllegalArgumentException", "unknown conversion type");
    return NULL;
}

JNIEXPORT jbyteArray JNICALL Java_com_brirolor_color_icc_CWICC_1ColorSpaceConversion_toDestination(JNIEnv *env, jobject self, jbyteArray bytes)
{
    Conversion *c = (Conversion *)(intptr_t)getID(env, self);
    jsize n;
    int pixels, i;
    unsigned char *src, *dst;
    jbyteArray out;
    if (isNull(env, bytes))
        return NULL;
    n = (*env)->GetArrayLength(env, bytes);
    pixels = n / c->inChannels;
    src = malloc(n + 1);
    dst = malloc((size_t)pixels * c->outChannels + 1);
    (*env)->GetByteArrayRegion(env, bytes, 0, n, (jbyte *)src);
    if (c->xform != NULL)
        cmsDoTransform(c->xform, src, dst, (cmsUInt32Number)pixels);
    else
        for (i = 0; i < pixels; i++) {
            unsigned char *p = src + 4 * i;
            int k = 255 - p[3];
            dst[3 * i] = (unsigned char)((255 - p[0]) * k / 255);
            dst[3 * i + 1] = (unsigned char)((255 - p[1]) * k / 255);
            dst[3 * i + 2] = (unsigned char)((255 - p[2]) * k / 255);
        }
    out = (*env)->NewByteArray(env, pixels * c->outChannels);
    (*env)->SetByteArrayRegion(env, out, 0, pixels * c->outChannels, (jbyte *)dst);
    free(src);
    free(dst);
    return out;
}
