// noImpl and throwOnFailure are internal to their libraries
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("MiscUtilsKt")

package unnamed

import java.io.IOException

/**
 * Returns the builder still open for appends; ints go in as decimal text, e.g. ("a", 1, "b", 2,
 * "c") holds "a1b2c".
 */
fun newBuilderAppendFive(p0: String, p1: Int, p2: String, p3: Int, p4: String): java.lang.StringBuilder {
    return java.lang.StringBuilder().append(p0).append(p1).append(p2).append(p3).append(p4)
}

fun newBuilderAppendThree(p0: String, p1: String, p2: String): java.lang.StringBuilder {
    return java.lang.StringBuilder().append(p0).append(p1).append(p2)
}

/**
 * The char comes first and its key second, so p0 is stored under p2, p3 under p4, p5 under p6 and
 * p7 under p8; HashMap.put keeps only the last value for a repeated key.
 */
fun putFourCharMappings(p0: Char, p1: java.util.HashMap<String, Char>, p2: String, p3: Char, p4: String, p5: Char, p6: String, p7: Char, p8: String) {
    p1.put(p2, p0)
    p1.put(p4, p3)
    p1.put(p6, p5)
    p1.put(p8, p7)
}

/**
 * The offset is added before scaling, so ("a", 1, 31) gives (97 + 1) * 31 = 3038; Int arithmetic
 * wraps silently on overflow.
 */
fun hashCodeScaled(p0: String, p1: Int, p2: Int): Int {
    return (p0.hashCode() + p1) * p2
}

/**
 * The key is the builder's whole text, ending with the identifier's string form just appended, and
 * p3 is its value; p0 keeps that text and a fresh builder starting with p4 is returned.
 */
fun appendIdentifierAndRegister(p0: java.lang.StringBuilder, p1: org.spongycastle.asn1.ASN1ObjectIdentifier, p2: org.spongycastle.jcajce.provider.config.ConfigurableProvider, p3: String, p4: String): java.lang.StringBuilder {
    p0.append(p1)
    p2.addAlgorithm(p0.toString(), p3)
    return java.lang.StringBuilder().append(p4)
}

/**
 * Wraps the int as a PdfNumber so the entry under p2 is a PDF numeric object.
 */
fun putNumber(p0: Int, p1: com.itextpdf.text.pdf.PdfDictionary, p2: com.itextpdf.text.pdf.PdfName) {
    p1.put(p2, com.itextpdf.text.pdf.PdfNumber(p0))
}

/**
 * Int addition wraps, e.g. Int.MAX_VALUE + 1 + 0 + 0 gives Int.MIN_VALUE.
 */
fun sumFourInts(p0: Int, p1: Int, p2: Int, p3: Int): Int {
    return p0 + p1 + p2 + p3
}

/**
 * Appends the element count as decimal text and returns the builder's whole content, not just the
 * count.
 */
fun appendSequenceSize(p0: org.spongycastle.asn1.ASN1Sequence, p1: java.lang.StringBuilder): String {
    p1.append(p0.size())
    return p1.toString()
}

/**
 * String concatenation uses the exception's toString(), so the class name comes before the
 * message.
 */
fun concatIOException(p0: String, p1: IOException): String {
    return p0 + p1
}

fun failCompleterCancelled(p0: String, p1: androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Any?>) {
    // Fails the future tied to p1 with an OperationCanceledException carrying p0 as its message,
    // instead of completing it with a value.
    p1.setException(androidx.camera.core.CameraControl.OperationCanceledException(p0))
}

fun concatTemporalField(p0: String, p1: org.threeten.bp.temporal.TemporalField): String {
    return p0 + p1
}

/**
 * The returned p3 + p4 does not depend on the key and value just registered.
 */
fun registerAlgorithmAndConcat(p0: org.spongycastle.jcajce.provider.config.ConfigurableProvider, p1: String, p2: String, p3: String, p4: String): String {
    p0.addAlgorithm(p1, p2)
    return p3 + p4
}

fun concatException(p0: String, p1: Exception): String {
    return p0 + p1
}

/**
 * Writes p0 with p1, then opens the next field; the returned Boolean serializer is for that
 * field's value, which the caller must write next or the JSON object is left with a dangling name.
 */
fun serializeBooleanThenField(p0: Boolean, p1: com.dropbox.core.stone.StoneSerializer<Boolean>, p2: com.fasterxml.jackson.core.JsonGenerator, p3: String): com.dropbox.core.stone.StoneSerializer<Boolean> {
    p1.serialize(p0, p2)
    p2.writeFieldName(p3)
    return com.dropbox.core.stone.StoneSerializers.boolean_()
}

/**
 * The builder text with p1 and p2 appended becomes the value for key p4; p0 keeps that text and a
 * new empty builder is returned.
 */
fun appendTwoAndRegister(p0: java.lang.StringBuilder, p1: String, p2: String, p3: org.spongycastle.jcajce.provider.config.ConfigurableProvider, p4: String): java.lang.StringBuilder {
    p0.append(p1)
    p0.append(p2)
    p3.addAlgorithm(p4, p0.toString())
    return java.lang.StringBuilder()
}

/**
 * A null message is appended as the text "null".
 */
fun appendExceptionMessage(p0: Exception, p1: java.lang.StringBuilder): String {
    p1.append(p0.message)
    return p1.toString()
}

fun concatStringIntString(p0: String, p1: Int, p2: String): String {
    return p0 + p1 + p2
}

/**
 * Takes a nullable Integer, so a null value prints as "null" instead of failing the call.
 */
fun concatIntegerWrapper(p0: String, p1: Int?, p2: String): String {
    return p0 + p1 + p2
}

fun concatInt(p0: String, p1: Int): String {
    return p0 + p1
}

@Suppress("EXPOSED_FUNCTION_RETURN_TYPE")
fun throwNoImplementation(): KotlinNothingValueException {
    // The return below is reached only if noImpl() returns normally.
    kotlinx.coroutines.flow.noImpl()
    return KotlinNothingValueException()
}

fun failedFuture(p0: String): com.google.common.util.concurrent.ListenableFuture<Any?> {
    // The future is already failed: get() throws an ExecutionException whose cause is an
    // IllegalArgumentException with message p0.
    return androidx.camera.core.impl.utils.futures.Futures.immediateFailedFuture(IllegalArgumentException(p0))
}

fun substringAfterIndex(p0: String, p1: Int, p2: Int): String {
    // p1 is a char code for indexOf(int) and p2 skips past the match, e.g. ("key=val", 61, 1)
    // finds '=' at 3 and returns "val"; an absent char gives -1, so with p2 = 1 the whole string
    // comes back.
    return p0.substring((p0 as java.lang.String).indexOf(p1) + p2)
}

fun newBuilderAppendStringIntString(p0: String, p1: Int, p2: String): java.lang.StringBuilder {
    return java.lang.StringBuilder().append(p0).append(p1).append(p2)
}

fun putFloatArray(p0: FloatArray, p1: com.itextpdf.text.pdf.PdfDictionary, p2: com.itextpdf.text.pdf.PdfName) {
    // Stores the floats as one PdfArray of numbers under p2.
    p1.put(p2, com.itextpdf.text.pdf.PdfArray(p0))
}

/**
 * Only the field name is written; the caller writes the value with the returned serializer, which
 * also accepts null.
 */
fun writeNullableBooleanField(p0: com.fasterxml.jackson.core.JsonGenerator, p1: String): com.dropbox.core.stone.StoneSerializer<Boolean?> {
    p0.writeFieldName(p1)
    return com.dropbox.core.stone.StoneSerializers.nullable(com.dropbox.core.stone.StoneSerializers.boolean_())
}

fun appendSignatureExceptionMessage(p0: java.security.SignatureException, p1: java.lang.StringBuilder): String {
    p1.append(p0.message)
    return p1.toString()
}

fun newBuilderAppendTwo(p0: String, p1: String): java.lang.StringBuilder {
    return java.lang.StringBuilder().append(p0).append(p1)
}

/**
 * Only the view's context is passed on, and p2 does the keyboard hiding.
 */
fun hideKeyboardForView(p0: android.view.View, p1: String, p2: vn.com.cyretro.misapoint.common.MISACommon) {
    val context = p0.context
    p2.hideKeyBoard(context)
}

fun computeSquarePlusTwo(p0: org.spongycastle.math.ec.ECFieldElement, p1: org.spongycastle.math.ec.ECFieldElement, p2: org.spongycastle.math.ec.ECFieldElement): org.spongycastle.math.ec.ECFieldElement {
    // Computes p0 squared plus p1 plus p2 with the elements' own field arithmetic.
    return p0.square().add(p1).add(p2)
}

fun interpolateLinear(p0: Float, p1: Float, p2: Float, p3: Float): Float {
    // Scales the offset p0 - p1 by p2 and shifts by p3, e.g. (5, 1, 2, 10) gives (5 - 1) * 2 + 10
    // = 18.
    return (p0 - p1) * p2 + p3
}

fun concatStringIntStringInt(p0: String, p1: Int, p2: String, p3: Int): String {
    return p0 + p1 + p2 + p3
}

fun appendClassName(p0: Any, p1: java.lang.StringBuilder): String {
    // Uses the runtime class's binary name, so a nested class shows with '$', e.g. "a.B$C".
    p1.append(p0.javaClass.name)
    return p1.toString()
}

fun appendFourStrings(p0: java.lang.StringBuilder, p1: String, p2: String, p3: String, p4: String) {
    p0.append(p1)
    p0.append(p2)
    p0.append(p3)
    p0.append(p4)
}

/**
 * The Char overload appends the character itself, not its numeric code.
 */
fun newBuilderWithChar(p0: Char): java.lang.StringBuilder {
    return java.lang.StringBuilder().append(p0)
}

fun putNewListInLinkedMap(p0: java.util.LinkedHashMap<Any?, Any?>, p1: Any?): java.util.ArrayList<Any?> {
    // Any list already under p1 is replaced; the returned list is the stored one, so the caller's
    // later adds show up in the map, and a LinkedHashMap keeps p1 at its first insertion position.
    val arrayList = java.util.ArrayList<Any?>()
    p0.put(p1, arrayList)
    return arrayList
}

fun <R> invokeCharAt(p0: CharSequence, p1: Int, p2: Function1<Char, R>): R {
    // p1 must be in 0 until length, or the index access throws IndexOutOfBoundsException.
    return p2.invoke(p0[p1])
}

fun appendEventTypeName(p0: com.dropbox.core.v2.teamlog.EventType.Tag, p1: java.lang.StringBuilder): String {
    p1.append(p0.name)
    return p1.toString()
}

fun formatWithArgs(p0: Array<Any?>, p1: Int, p2: String, p3: String): String {
    // Only the first p1 entries go to format, and copyOf pads with nulls when p1 exceeds the array
    // size, so (["a"], 2, "%s-%s") gives "a-null"; formatting uses the default locale.
    return java.lang.String.format(p2, *java.util.Arrays.copyOf(p0, p1))
}

fun substringWithoutSuffix(p0: String, p1: Int, p2: Int): String {
    // Drops p2 chars from the front and p1 from the end, e.g. ("[abc]", 1, 1) gives "abc";
    // overlapping bounds throw StringIndexOutOfBoundsException.
    return p0.substring(p2, p0.length - p1)
}

fun readNullableTimestamp(p0: com.fasterxml.jackson.core.JsonParser): Any? {
    // A JSON null token yields null, otherwise a Date read by the timestamp serializer.
    return com.dropbox.core.stone.StoneSerializers.nullable(com.dropbox.core.stone.StoneSerializers.timestamp()).deserialize(p0)
}

fun restoreCanvasToCount(p0: Int, p1: android.graphics.Canvas, p2: Int, p3: Int) {
    p1.restoreToCount(p2)
}

fun multiplyAddSum(p0: org.spongycastle.math.ec.ECFieldElement, p1: org.spongycastle.math.ec.ECFieldElement, p2: org.spongycastle.math.ec.ECFieldElement, p3: org.spongycastle.math.ec.ECFieldElement, p4: org.spongycastle.math.ec.ECFieldElement): org.spongycastle.math.ec.ECFieldElement {
    // Computes p2 * (p0 + p1) + p3 + p4 in the elements' field.
    return p2.multiply(p0.add(p1)).add(p3).add(p4)
}

fun registerAlgorithmAndStart(p0: org.spongycastle.jcajce.provider.config.ConfigurableProvider, p1: String, p2: org.spongycastle.asn1.ASN1ObjectIdentifier, p3: String, p4: String): java.lang.StringBuilder {
    // This overload takes the identifier object itself; the returned builder starts with p4 and is
    // separate from the registration.
    p0.addAlgorithm(p1, p2, p3)
    return java.lang.StringBuilder().append(p4)
}

/**
 * The result includes whatever p0 held before these appends.
 */
fun appendThreeStringsToString(p0: java.lang.StringBuilder, p1: String, p2: String, p3: String): String {
    p0.append(p1)
    p0.append(p2)
    p0.append(p3)
    return p0.toString()
}

fun appendNameBytes(p0: com.itextpdf.text.pdf.PdfName, p1: com.itextpdf.text.pdf.ByteBuffer, p2: String): com.itextpdf.text.pdf.ByteBuffer {
    // Both appends act on p1 and return it, so the result is p1 holding the name's raw bytes
    // followed by p2.
    return p1.append(p0.bytes).append(p2)
}

fun concatObject(p0: String, p1: Any?): String {
    return p0 + p1
}

fun readExpectedStringField(p0: String, p1: com.fasterxml.jackson.core.JsonParser, p2: com.fasterxml.jackson.core.JsonParser): Any? {
    // expectField fails with a parse error unless the current field name is p0, and the string
    // value is then read from p2.
    com.dropbox.core.stone.StoneSerializer.expectField(p0, p1)
    return com.dropbox.core.stone.StoneSerializers.string().deserialize(p2)
}

fun appendAndRegisterThenNewBuilder(p0: java.lang.StringBuilder, p1: String, p2: org.spongycastle.jcajce.provider.config.ConfigurableProvider, p3: String, p4: String): java.lang.StringBuilder {
    // The builder's text with p1 appended is the value for key p3; a fresh builder starting with
    // p4 is returned.
    p0.append(p1)
    p2.addAlgorithm(p3, p0.toString())
    return java.lang.StringBuilder().append(p4)
}

fun writeNullableTimestampField(p0: com.fasterxml.jackson.core.JsonGenerator, p1: String): com.dropbox.core.stone.StoneSerializer<java.util.Date?> {
    p0.writeFieldName(p1)
    return com.dropbox.core.stone.StoneSerializers.nullable(com.dropbox.core.stone.StoneSerializers.timestamp())
}

fun appendExceptionLabel(p0: androidx.recyclerview.widget.RecyclerView, p1: java.lang.StringBuilder): String {
    p1.append(p0.exceptionLabel())
    return p1.toString()
}

/**
 * Long arithmetic wraps on overflow; e.g. (3, 4, 5, 6) gives 12 + 5 + 6 = 23.
 */
fun computeLongExpression(p0: Long, p1: Long, p2: Long, p3: Long): Long {
    return p0 * p1 + p2 + p3
}

fun appendObjectAndString(p0: java.lang.StringBuilder, p1: Any?, p2: String): String {
    p0.append(p1)
    p0.append(p2)
    return p0.toString()
}

fun appendTagName(p0: com.dropbox.core.v2.teamlog.EventDetails.Tag, p1: java.lang.StringBuilder): String {
    p1.append(p0.name)
    return p1.toString()
}

/**
 * The simple name appears twice around p2, so String.class with ("<", ">") on an empty builder
 * gives "String<String>".
 */
fun appendClassSimpleNames(p0: Class<*>, p1: java.lang.StringBuilder, p2: String, p3: String): String {
    p1.append(p0.simpleName)
    p1.append(p2)
    p1.append(p0.simpleName)
    p1.append(p3)
    return p1.toString()
}

fun internObjectIdentifier(p0: String): org.spongycastle.asn1.ASN1ObjectIdentifier {
    // intern() returns a shared instance for equal identifiers, and a malformed dotted string
    // makes the constructor throw IllegalArgumentException.
    return org.spongycastle.asn1.ASN1ObjectIdentifier(p0).intern()
}

fun appendParametersClassName(p0: org.spongycastle.crypto.CipherParameters, p1: java.lang.StringBuilder): String {
    p1.append(p0.javaClass.name)
    return p1.toString()
}

/**
 * p0 is only the initial capacity, not content, e.g. (16, "n=", 7) gives "n=7".
 */
fun newBuilderWithCapacityAppend(p0: Int, p1: String, p2: Int): String {
    return java.lang.StringBuilder(p0).append(p1).append(p2).toString()
}

fun appendThreeStrings(p0: java.lang.StringBuilder, p1: String, p2: String, p3: String) {
    p0.append(p1)
    p0.append(p2)
    p0.append(p3)
}

/**
 * Registers p1 with p2, then p3 with p4, and returns a new empty builder unrelated to either.
 */
fun registerTwoAlgorithms(p0: org.spongycastle.jcajce.provider.config.ConfigurableProvider, p1: String, p2: String, p3: String, p4: String): java.lang.StringBuilder {
    p0.addAlgorithm(p1, p2)
    p0.addAlgorithm(p3, p4)
    return java.lang.StringBuilder()
}

/**
 * Writes the list, then names the next field and returns the Boolean serializer for its value.
 */
fun serializeListThenBoolean(p0: com.dropbox.core.stone.StoneSerializer<List<Any?>>, p1: List<Any?>, p2: com.fasterxml.jackson.core.JsonGenerator, p3: String): com.dropbox.core.stone.StoneSerializer<Boolean> {
    p0.serialize(p1, p2)
    p2.writeFieldName(p3)
    return com.dropbox.core.stone.StoneSerializers.boolean_()
}

fun readNullableBoolean(p0: com.fasterxml.jackson.core.JsonParser): Any? {
    return com.dropbox.core.stone.StoneSerializers.nullable(com.dropbox.core.stone.StoneSerializers.boolean_()).deserialize(p0)
}

fun isCurrentField(p0: com.fasterxml.jackson.core.JsonParser, p1: String): Boolean {
    // The name is captured before nextToken() moves the parser on, and the parser advances whether
    // or not the name matches.
    val currentName = p0.currentName
    p0.nextToken()
    return p1 == currentName
}

fun appendTwoStringsToString(p0: java.lang.StringBuilder, p1: String, p2: String): String {
    p0.append(p1)
    p0.append(p2)
    return p0.toString()
}

fun serializeStringThenBoolean(p0: com.dropbox.core.stone.StoneSerializer<String>, p1: String, p2: com.fasterxml.jackson.core.JsonGenerator, p3: String): com.dropbox.core.stone.StoneSerializer<Boolean> {
    p0.serialize(p1, p2)
    p2.writeFieldName(p3)
    return com.dropbox.core.stone.StoneSerializers.boolean_()
}

fun putNewListInMap(p0: MutableMap<Any?, Any?>, p1: Any?): java.util.ArrayList<Any?> {
    val arrayList = java.util.ArrayList<Any?>()
    p0.put(p1, arrayList)
    return arrayList
}

fun setStatusImageDrawable(p0: android.content.Context, p1: Int, p2: android.widget.ImageView, p3: vn.com.cyretro.wesign.screen.document.documentdetail.detail.ItemDetailDocumentViewBinder.ViewHolder): android.widget.ImageView {
    // Loads drawable p1 into p2, but returns the holder's imgStatus; an unknown resource id throws
    // Resources.NotFoundException.
    p2.setImageDrawable(p0.getDrawable(p1))
    return p3.imgStatus
}

fun concatType(p0: String, p1: java.lang.reflect.Type): String {
    return p0 + p1
}

fun writeNullableStringField(p0: com.fasterxml.jackson.core.JsonGenerator, p1: String): com.dropbox.core.stone.StoneSerializer<String?> {
    p0.writeFieldName(p1)
    return com.dropbox.core.stone.StoneSerializers.nullable(com.dropbox.core.stone.StoneSerializers.string())
}

fun appendIOExceptionMessage(p0: IOException, p1: java.lang.StringBuilder): String {
    p1.append(p0.message)
    return p1.toString()
}

fun appendLongAndString(p0: java.lang.StringBuilder, p1: Long, p2: String): String {
    p0.append(p1)
    p0.append(p2)
    return p0.toString()
}

fun appendTagNumber(p0: org.spongycastle.asn1.ASN1TaggedObject, p1: java.lang.StringBuilder): String {
    p1.append(p0.tagNo)
    return p1.toString()
}

fun appendIntAndString(p0: java.lang.StringBuilder, p1: Int, p2: String): String {
    p0.append(p1)
    p0.append(p2)
    return p0.toString()
}

/**
 * The returned serializer reads and writes lists whose unsigned 64-bit values are held as Long and
 * may be null.
 */
fun serializeUInt64ListField(p0: com.dropbox.core.stone.StoneSerializer<List<Long?>>, p1: List<Long?>, p2: com.fasterxml.jackson.core.JsonGenerator, p3: String): com.dropbox.core.stone.StoneSerializer<List<Long?>> {
    p0.serialize(p1, p2)
    p2.writeFieldName(p3)
    return com.dropbox.core.stone.StoneSerializers.list(com.dropbox.core.stone.StoneSerializers.nullable(com.dropbox.core.stone.StoneSerializers.uInt64()))
}

fun appendSecurityExceptionMessage(p0: java.security.GeneralSecurityException, p1: java.lang.StringBuilder): String {
    p1.append(p0.message)
    return p1.toString()
}

fun newBuilderWithString(p0: String): java.lang.StringBuilder {
    return java.lang.StringBuilder().append(p0)
}

/**
 * p0 is a capacity hint, e.g. (32, "x", 1, "y", 2) gives "x1y2".
 */
fun newBuilderWithCapacityFive(p0: Int, p1: String, p2: Int, p3: String, p4: Int): String {
    return java.lang.StringBuilder(p0).append(p1).append(p2).append(p3).append(p4).toString()
}

/**
 * p0 keeps p1 and p2 appended, and its full text is registered as the value for key p4.
 */
fun appendAndRegisterAlgorithm(p0: java.lang.StringBuilder, p1: String, p2: String, p3: org.spongycastle.jcajce.provider.config.ConfigurableProvider, p4: String) {
    p0.append(p1)
    p0.append(p2)
    p3.addAlgorithm(p4, p0.toString())
}

fun addConcatenatedAlgorithm(p0: String, p1: String, p2: org.spongycastle.jcajce.provider.config.ConfigurableProvider, p3: String, p4: org.spongycastle.asn1.ASN1ObjectIdentifier) {
    // p0 + p1 forms the string argument of the overload that takes type p3 and identifier p4.
    p2.addAlgorithm(p3, p4, p0 + p1)
}

fun concatTwoStrings(p0: String, p1: String): String {
    return p0 + p1
}

fun concatThreeStrings(p0: String, p1: String, p2: String): String {
    return p0 + p1 + p2
}

/**
 * The int is written as text, then the char, e.g. 42 and ')' add "42)".
 */
fun appendIntAndChar(p0: java.lang.StringBuilder, p1: Int, p2: Char): String {
    p0.append(p1)
    p0.append(p2)
    return p0.toString()
}

fun concatFiveStrings(p0: String, p1: String, p2: String, p3: String, p4: String): String {
    return p0 + p1 + p2 + p3 + p4
}

fun serializeStringThenString(p0: com.dropbox.core.stone.StoneSerializer<String>, p1: String, p2: com.fasterxml.jackson.core.JsonGenerator, p3: String): com.dropbox.core.stone.StoneSerializer<String> {
    p0.serialize(p1, p2)
    p2.writeFieldName(p3)
    return com.dropbox.core.stone.StoneSerializers.string()
}

/**
 * toString() puts the exception's class name before its message.
 */
fun appendExceptionString(p0: Exception, p1: java.lang.StringBuilder): String {
    p1.append(p0.toString())
    return p1.toString()
}

fun newObjectRefAfterResult(p0: Any?): kotlin.jvm.internal.Ref.ObjectRef<Any?> {
    // rethrows the exception if p0 is a failed Result
    Result<Any?>(p0).throwOnFailure()
    // The ref is created only when p0 is not a failure, and its element starts as null.
    return kotlin.jvm.internal.Ref.ObjectRef<Any?>()
}

fun addSequenceAndNewVector(p0: org.spongycastle.asn1.ASN1EncodableVector, p1: org.spongycastle.asn1.ASN1EncodableVector): org.spongycastle.asn1.ASN1EncodableVector {
    // p0's current elements become one DER SEQUENCE added to p1, and a new empty vector is
    // returned for the next group.
    p1.add(org.spongycastle.asn1.DERSequence(p0))
    return org.spongycastle.asn1.ASN1EncodableVector()
}

fun concatChar(p0: String, p1: Char): String {
    return p0 + p1
}

fun concatLong(p0: String, p1: Long): String {
    return p0 + p1
}

fun setStrokeColor(p0: android.content.Context, p1: Int, p2: android.graphics.drawable.GradientDrawable, p3: Int) {
    // Resolves colour resource p1 and sets a stroke p3 pixels wide in that colour.
    p2.setStroke(p3, p0.resources.getColor(p1))
}

fun concatUri(p0: String, p1: android.net.Uri): String {
    return p0 + p1
}

fun concatFragment(p0: String, p1: androidx.fragment.app.Fragment, p2: String): String {
    return p0 + p1 + p2
}

fun concatStringIntegerString(p0: String, p1: Int?, p2: String): String {
    return p0 + p1 + p2
}

fun readStringList(p0: com.fasterxml.jackson.core.JsonParser): Any? {
    return com.dropbox.core.stone.StoneSerializers.list(com.dropbox.core.stone.StoneSerializers.string()).deserialize(p0)
}

fun readNullableString(p0: com.fasterxml.jackson.core.JsonParser): Any? {
    return com.dropbox.core.stone.StoneSerializers.nullable(com.dropbox.core.stone.StoneSerializers.string()).deserialize(p0)
}

fun readNullableUInt64List(p0: com.fasterxml.jackson.core.JsonParser): Any? {
    return com.dropbox.core.stone.StoneSerializers.list(com.dropbox.core.stone.StoneSerializers.nullable(com.dropbox.core.stone.StoneSerializers.uInt64())).deserialize(p0)
}

fun appendErrorValue(p0: com.dropbox.core.DbxWrappedException, p1: java.lang.StringBuilder): String {
    // StringBuilder.append(Object) writes the error value's toString(), or "null".
    p1.append(p0.errorValue)
    return p1.toString()
}
