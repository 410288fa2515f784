package callback

/** Told whether the app may now show floating windows, after the float-permission request dialog closes. */
interface RequestSusCallback : SusRequestCallback
