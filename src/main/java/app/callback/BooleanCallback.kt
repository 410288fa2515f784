package app.callback

import callback.RequestSusCallback

/** Told yes or no, e.g. whether the floating-window permission was granted. */
interface BooleanCallback : RequestSusCallback
