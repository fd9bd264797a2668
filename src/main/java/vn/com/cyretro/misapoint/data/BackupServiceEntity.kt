/*
 * Holds a single no-argument callback that callers can invoke or replace.
 */
package vn.com.cyretro.misapoint.data

data class BackupServiceEntity(var callBackService: () -> Unit)
