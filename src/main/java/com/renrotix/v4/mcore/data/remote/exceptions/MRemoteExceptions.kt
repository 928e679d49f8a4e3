package com.renrotix.v4.mcore.data.remote.exceptions

open class MRemoteException(message: String? = null) : Exception(message)

/** The session token expired or is unknown: a kind of unauthorized reply, so either check ends the session. */
class MTokenRemoteException(message: String? = null) : MUnAuthorizedRemoteException(message)

open class MUnAuthorizedRemoteException(message: String? = null) : MRemoteException(message)

class MUnKnownRemoteException(message: String? = null) : MRemoteException(message)
