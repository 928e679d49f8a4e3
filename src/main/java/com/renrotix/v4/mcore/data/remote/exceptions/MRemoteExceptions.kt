package com.renrotix.v4.mcore.data.remote.exceptions

open class MRemoteException(message: String? = null) : Exception(message)

/** The session token expired. */
class MTokenRemoteException(message: String? = null) : MRemoteException(message)

class MUnAuthorizedRemoteException(message: String? = null) : MRemoteException(message)

class MUnKnownRemoteException(message: String? = null) : MRemoteException(message)
