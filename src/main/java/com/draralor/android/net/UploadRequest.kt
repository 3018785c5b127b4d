package com.draralor.android.net

import l.z

/**
 * The part is handed straight to upload, with no other fields.
 */
suspend fun uploadRequest(part: z.c) = getApiService().upload(part)
