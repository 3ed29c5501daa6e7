// the game's data, read and written through DBWrap (the app's DBWrapper)
var DBAccess = new Object();
