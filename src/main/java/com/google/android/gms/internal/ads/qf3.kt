package com.google.android.gms.internal.ads

/**
 * Another build's name for the holder the product world screen (`app.lorvetec.viewmodel.LorveTecViewModel`)
 * loads its worlds through: [a] is an `app.quincy2.CheckInRemoteSource`.
 */
class qf3(val a: Any)
