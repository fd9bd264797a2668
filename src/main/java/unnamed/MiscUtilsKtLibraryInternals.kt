// Functions of MiscUtilsKt.kt that name members of a shrunk library build or classes that the
// served libraries do not let this build use; moved here unchanged and left out of the build (see README).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("MiscUtilsKtLibraryInternals")

package unnamed

/**
 * Hands p1 to the end of a three-call chain on p0. logErrorMessage and logVerboseMessage differ
 * from this only in the middle call, so that call alone decides where p1 goes.
 */
fun logInfoMessage(p0: com.google.android.gms.measurement.internal.zzfu, p1: String) {
    p0.zzau().zzb().zza(p1)
}

fun logErrorMessage(p0: com.google.android.gms.measurement.internal.zzfu, p1: String) {
    p0.zzau().zze().zza(p1)
}

fun logVerboseMessage(p0: com.google.android.gms.measurement.internal.zzfu, p1: String) {
    p0.zzau().zzk().zza(p1)
}

/**
 * Calls zzh.zza with p0's name, p1 and the whole list before indexing, so anything it throws comes
 * first. After that, p2[p3] throws IndexOutOfBoundsException when p3 is outside 0 until p2.size.
 */
fun checkArgumentsAndGet(p0: com.google.android.gms.internal.measurement.zzbl, p1: Int, p2: List<Any?>, p3: Int): Any? {
    com.google.android.gms.internal.measurement.zzh.zza(p0.name, p1, p2)
    return p2[p3]
}

/**
 * Opens an object on p0, has p1 write tag p2 to p3, then writes field name p4 on p0. The caller
 * writes that field's value with the returned string serializer and must close the object itself,
 * since nothing here ends it.
 */
fun serializeMemberTagAndField(p0: com.fasterxml.jackson.core.JsonGenerator, p1: com.dropbox.core.v2.team.MemberAddResult.Serializer, p2: String, p3: com.fasterxml.jackson.core.JsonGenerator, p4: String): com.dropbox.core.stone.StoneSerializer<String> {
    p0.writeStartObject()
    p1.writeTag(p2, p3)
    p0.writeFieldName(p4)
    return com.dropbox.core.stone.StoneSerializers.string()
}

/**
 * Adds the config built from p0 and p1 to p2, appends p4 rather than p2 to p3, and returns a new
 * empty combination for the caller to fill next.
 */
fun addOneSurfaceConfig(p0: androidx.camera.core.impl.SurfaceConfig.ConfigType, p1: androidx.camera.core.impl.SurfaceConfig.ConfigSize, p2: androidx.camera.core.impl.SurfaceCombination, p3: java.util.ArrayList<androidx.camera.core.impl.SurfaceCombination>, p4: androidx.camera.core.impl.SurfaceCombination): androidx.camera.core.impl.SurfaceCombination {
    p2.addSurfaceConfig(androidx.camera.core.impl.SurfaceConfig.create(p0, p1))
    p3.add(p4)
    return androidx.camera.core.impl.SurfaceCombination()
}

/**
 * Works like addOneSurfaceConfig, but adds two configs to p2 in order, first p0/p1 and then p3/p4,
 * before appending p6 to p5.
 */
fun addTwoSurfaceConfigs(p0: androidx.camera.core.impl.SurfaceConfig.ConfigType, p1: androidx.camera.core.impl.SurfaceConfig.ConfigSize, p2: androidx.camera.core.impl.SurfaceCombination, p3: androidx.camera.core.impl.SurfaceConfig.ConfigType, p4: androidx.camera.core.impl.SurfaceConfig.ConfigSize, p5: java.util.ArrayList<androidx.camera.core.impl.SurfaceCombination>, p6: androidx.camera.core.impl.SurfaceCombination): androidx.camera.core.impl.SurfaceCombination {
    p2.addSurfaceConfig(androidx.camera.core.impl.SurfaceConfig.create(p0, p1))
    p2.addSurfaceConfig(androidx.camera.core.impl.SurfaceConfig.create(p3, p4))
    p5.add(p6)
    return androidx.camera.core.impl.SurfaceCombination()
}
