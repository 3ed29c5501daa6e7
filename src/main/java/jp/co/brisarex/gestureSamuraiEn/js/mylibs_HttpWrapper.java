/*
 * Implements, as Rhino function objects, a script that loads a Blowfish helper and publishes a
 * global HttpWrapper constructor whose instances offer get, post, getXml and postXml over
 * Titanium's HTTP client. A single Java class backs every function: functionId picks which static
 * body call() runs, and the param/var metadata methods list that body's local names so Rhino can
 * build its activation scope. Each public method forwards to a shared httpSend closure, which
 * opens the request, installs onload/onerror handlers and arms a timeout. Those handlers resolve
 * xhr, timeoutTimer and the caller's callbacks by name from that one httpSend activation, so each
 * request keeps its own state. Posts encrypt every field unless told not to.
 */
package jp.co.brisarex.gestureSamuraiEn.js;

import org.appcelerator.titanium.TiScriptRunner;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.NativeFunction;
import org.mozilla.javascript.Script;
import org.mozilla.javascript.ScriptRuntime;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.Undefined;
import org.mozilla.javascript.optimizer.OptRuntime;

public class mylibs_HttpWrapper extends NativeFunction implements Script
{
/**
 * Loosely compared with arguments.length in both post bodies, so only a call with exactly five
 * arguments can skip encryption.
 */
private static Integer ENCRYPT_ARG_COUNT = new Integer(5);
/**
 * Turns HTTP_TIMEOUT_SEC into the millisecond delay that setTimeout takes; for example, 30 seconds
 * becomes 30000.
 */
private static Integer MILLIS_PER_SECOND = new Integer(1000);
/**
 * Body of the HttpWrapper constructor (id 1). Every method it creates uses this activation as its
 * parent scope, so they all find the local httpSend by name. Each new instance gets its own fresh
 * set of closures.
 */
private static Object defineMethods(mylibs_HttpWrapper function, Context cx, Scriptable scope, Scriptable thisObj, Object[] args){
Scriptable activation = ScriptRuntime.createFunctionActivation(function, function.getParentScope(), args);
ScriptRuntime.enterActivationFunction(cx, activation);
try {
mylibs_HttpWrapper httpSend = new mylibs_HttpWrapper(activation, cx, 6);
httpSend.outer = function.outer;
// Binds httpSend as a local of the activation before get/post/getXml/postXml are created, so their
// name lookups of httpSend resolve here.
OptRuntime.initFunction(httpSend, 1, activation, cx);
mylibs_HttpWrapper getMethod = new mylibs_HttpWrapper(activation, cx, 2);
getMethod.outer = function.outer;
// Sets the methods as own properties of the new object rather than on a prototype.
ScriptRuntime.setObjectProp(thisObj,"get",getMethod,cx);
mylibs_HttpWrapper postMethod = new mylibs_HttpWrapper(activation, cx, 3);
postMethod.outer = function.outer;
ScriptRuntime.setObjectProp(thisObj,"post",postMethod,cx);
mylibs_HttpWrapper getXmlMethod = new mylibs_HttpWrapper(activation, cx, 4);
getXmlMethod.outer = function.outer;
ScriptRuntime.setObjectProp(thisObj,"getXml",getXmlMethod,cx);
mylibs_HttpWrapper postXmlMethod = new mylibs_HttpWrapper(activation, cx, 5);
postXmlMethod.outer = function.outer;
ScriptRuntime.setObjectProp(thisObj,"postXml",postXmlMethod,cx);
// Returning undefined makes a `new HttpWrapper()` expression yield thisObj.
return Undefined.instance;
} finally  {
// Runs even if a property set throws, so Rhino's activation stack stays balanced.
ScriptRuntime.exitActivationFunction(cx);
}
}
/**
 * Script body (id 0, the default). It includes the blowfish script, then assigns the global
 * HttpWrapper. The value returned by Ti.include becomes the script's result.
 */
private static Object runScript(mylibs_HttpWrapper function, Context cx, Scriptable scope, Scriptable thisObj, Object[] args){
ScriptRuntime.initScript(function, thisObj, cx, scope, false);
Object includeResult = OptRuntime.call1(
ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "Ti"), "include", cx, scope),
ScriptRuntime.lastStoredScriptable(cx),"/include/blowfish.js",cx,scope);
Scriptable globals = ScriptRuntime.bind(cx, scope, "HttpWrapper");
// The constructor's parent scope is the script scope, which is where the post bodies later look up
// Blowfish, BLOWFISH_KEY and HTTP_TIMEOUT_SEC by name.
mylibs_HttpWrapper httpWrapper = new mylibs_HttpWrapper(scope, cx, 1);
httpWrapper.outer = function;
ScriptRuntime.setName(globals, httpWrapper, cx, scope, "HttpWrapper");
return includeResult;
}
/**
 * Body of get(url, onLoad, onError, data). Padding fills missing arguments with undefined so that
 * args[0..3] always exist. For example, get(url, ok) sends undefined as both the error callback
 * and the data.
 */
private static Object getText(mylibs_HttpWrapper function, Context cx, Scriptable scope, Scriptable thisObj, Object[] args){
// No activation is needed because this body only reads args. The parent scope is the constructor
// activation, which holds httpSend.
Scriptable parentScope = function.getParentScope();
if(args.length < 4){
args = ScriptRuntime.padArguments(args, 4);
}
OptRuntime.callName(new Object[]{"GET",args[0],args[1],args[2],args[3],"text"},"httpSend",cx,parentScope);
return Undefined.instance;
}
/**
 * Body of post(_url, _onLoad, _onError, _data, _nonEncrypt). It builds the payload, encrypted or
 * raw, and hands it to httpSend as a POST that expects a text response.
 */
private static Object postEncrypted(mylibs_HttpWrapper function, Context cx, Scriptable scope, Scriptable thisObj, Object[] args){
Scriptable activation = ScriptRuntime.createFunctionActivation(function, function.getParentScope(), args);
ScriptRuntime.enterActivationFunction(cx, activation);
try {
Object[] emptyArgs = ScriptRuntime.emptyArgs;
// data starts as a fresh object, so on the encrypting path the caller's _data keeps its plain
// values.
ScriptRuntime.setName(ScriptRuntime.bind(cx, activation, "data"),ScriptRuntime.newObject(ScriptRuntime.name(cx, activation, "Object"), cx, activation, emptyArgs),cx,activation,"data");
// encrypt every value unless called with five arguments and _nonEncrypt set
if(!ScriptRuntime.eq(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, activation, "arguments"), "length", cx, activation), ENCRYPT_ARG_COUNT) || !ScriptRuntime.toBoolean(ScriptRuntime.name(cx, activation, "_nonEncrypt"))){
// A new Blowfish is built on every call, keyed by whatever BLOWFISH_KEY resolves to in scope.
ScriptRuntime.setName(ScriptRuntime.bind(cx, activation, "blowfish"),ScriptRuntime.newObject(ScriptRuntime.name(cx, activation, "Blowfish"), cx, activation, new Object[]{ScriptRuntime.name(cx, activation, "BLOWFISH_KEY")}),cx,activation,"blowfish");
// Walks the enumerable keys of _data. Each value goes through String, then encodeURI, then
// encrypt64, in that order. For example, {score: 120} gives data.score = encrypt64("120"). A null
// or undefined _data iterates nothing, so an empty object is posted.
Object dataEnum = ScriptRuntime.enumInit(ScriptRuntime.name(cx, activation, "_data"), cx, 0);
while(ScriptRuntime.toBoolean(ScriptRuntime.enumNext(dataEnum))){
ScriptRuntime.setName(ScriptRuntime.bind(cx, activation, "prop"),ScriptRuntime.enumId(dataEnum, cx),cx,activation,"prop");
ScriptRuntime.setObjectElem(ScriptRuntime.name(cx, activation, "data"),ScriptRuntime.name(cx, activation, "prop"),
OptRuntime.call1(
ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, activation, "blowfish"), "encrypt64", cx, activation),
ScriptRuntime.lastStoredScriptable(cx),OptRuntime.callName(new Object[]{OptRuntime.callName(new Object[]{ScriptRuntime.getObjectElem(ScriptRuntime.name(cx, activation, "_data"), ScriptRuntime.name(cx, activation, "prop"), cx, activation)},"String",cx,activation)},"encodeURI",cx,activation),cx,activation),cx);
}
} else {
// Raw path: data is the caller's own object. httpSend then rewrites its values to strings in
// place, so the caller sees that change.
ScriptRuntime.setName(ScriptRuntime.bind(cx, activation, "data"),ScriptRuntime.name(cx, activation, "_data"),cx,activation,"data");
}
// Argument order matches httpSend's parameters: method, url, onLoad, onError, data, response type.
OptRuntime.callName(new Object[]{"POST",ScriptRuntime.name(cx, activation, "_url"),ScriptRuntime.name(cx, activation, "_onLoad"),ScriptRuntime.name(cx, activation, "_onError"),ScriptRuntime.name(cx, activation, "data"),"text"},"httpSend",cx,activation);
return Undefined.instance;
} finally  {
ScriptRuntime.exitActivationFunction(cx);
}
}
/**
 * Body of getXml. It is identical to get except that it passes "xml", so onLoad parses the reply
 * and checks its error element.
 */
private static Object getXml(mylibs_HttpWrapper function, Context cx, Scriptable scope, Scriptable thisObj, Object[] args){
Scriptable parentScope = function.getParentScope();
if(args.length < 4){
args = ScriptRuntime.padArguments(args, 4);
}
OptRuntime.callName(new Object[]{"GET",args[0],args[1],args[2],args[3],"xml"},"httpSend",cx,parentScope);
return Undefined.instance;
}
/**
 * Body of postXml. It uses the same encrypt-or-raw logic as post but passes "xml" as the response
 * type.
 */
private static Object postXmlEncrypted(mylibs_HttpWrapper function, Context cx, Scriptable scope, Scriptable thisObj, Object[] args){
Scriptable activation = ScriptRuntime.createFunctionActivation(function, function.getParentScope(), args);
ScriptRuntime.enterActivationFunction(cx, activation);
try {
Object[] emptyArgs = ScriptRuntime.emptyArgs;
ScriptRuntime.setName(ScriptRuntime.bind(cx, activation, "data"),ScriptRuntime.newObject(ScriptRuntime.name(cx, activation, "Object"), cx, activation, emptyArgs),cx,activation,"data");
// encrypt every value unless called with five arguments and _nonEncrypt set
if(!ScriptRuntime.eq(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, activation, "arguments"), "length", cx, activation), ENCRYPT_ARG_COUNT) || !ScriptRuntime.toBoolean(ScriptRuntime.name(cx, activation, "_nonEncrypt"))){
ScriptRuntime.setName(ScriptRuntime.bind(cx, activation, "blowfish"),ScriptRuntime.newObject(ScriptRuntime.name(cx, activation, "Blowfish"), cx, activation, new Object[]{ScriptRuntime.name(cx, activation, "BLOWFISH_KEY")}),cx,activation,"blowfish");
Object dataEnum = ScriptRuntime.enumInit(ScriptRuntime.name(cx, activation, "_data"), cx, 0);
while(ScriptRuntime.toBoolean(ScriptRuntime.enumNext(dataEnum))){
ScriptRuntime.setName(ScriptRuntime.bind(cx, activation, "prop"),ScriptRuntime.enumId(dataEnum, cx),cx,activation,"prop");
ScriptRuntime.setObjectElem(ScriptRuntime.name(cx, activation, "data"),ScriptRuntime.name(cx, activation, "prop"),
OptRuntime.call1(
ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, activation, "blowfish"), "encrypt64", cx, activation),
ScriptRuntime.lastStoredScriptable(cx),OptRuntime.callName(new Object[]{OptRuntime.callName(new Object[]{ScriptRuntime.getObjectElem(ScriptRuntime.name(cx, activation, "_data"), ScriptRuntime.name(cx, activation, "prop"), cx, activation)},"String",cx,activation)},"encodeURI",cx,activation),cx,activation),cx);
}
} else {
ScriptRuntime.setName(ScriptRuntime.bind(cx, activation, "data"),ScriptRuntime.name(cx, activation, "_data"),cx,activation,"data");
}
OptRuntime.callName(new Object[]{"POST",ScriptRuntime.name(cx, activation, "_url"),ScriptRuntime.name(cx, activation, "_onLoad"),ScriptRuntime.name(cx, activation, "_onError"),ScriptRuntime.name(cx, activation, "data"),"xml"},"httpSend",cx,activation);
return Undefined.instance;
} finally  {
ScriptRuntime.exitActivationFunction(cx);
}
}
/**
 * Body of httpSend(_method, _url, _onLoad, _onError, _data, _responseType). Each call gets its own
 * activation, so concurrent requests do not share xhr or timeoutTimer.
 */
private static Object httpSend(mylibs_HttpWrapper function, Context cx, Scriptable scope, Scriptable thisObj, Object[] args){
Scriptable activation = ScriptRuntime.createFunctionActivation(function, function.getParentScope(), args);
ScriptRuntime.enterActivationFunction(cx, activation);
try {
ScriptRuntime.setName(ScriptRuntime.bind(cx, activation, "xhr"),OptRuntime.callProp0(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, activation, "Ti"), "Network", cx, activation), "createHTTPClient", cx, activation),cx,activation,"xhr");
// Copies the callbacks into locals under the names that the onload, onerror and timeout bodies
// look up.
ScriptRuntime.setName(ScriptRuntime.bind(cx, activation, "onLoadFunc"),ScriptRuntime.name(cx, activation, "_onLoad"),cx,activation,"onLoadFunc");
ScriptRuntime.setName(ScriptRuntime.bind(cx, activation, "onErrorFunc"),ScriptRuntime.name(cx, activation, "_onError"),cx,activation,"onErrorFunc");
// Stays null until the timer is armed. The offline branch never arms it.
ScriptRuntime.setName(ScriptRuntime.bind(cx, activation, "timeoutTimer"),null,cx,activation,"timeoutTimer");
// Uses loose equality, so only a value equal to false (such as false or 0) counts as offline. An
// undefined online flag still sends.
if(!ScriptRuntime.eq(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, activation, "Ti"), "Network", cx, activation), "online", cx, activation), Boolean.FALSE)){
OptRuntime.call2(
ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, activation, "xhr"), "open", cx, activation),
ScriptRuntime.lastStoredScriptable(cx),ScriptRuntime.name(cx, activation, "_method"),ScriptRuntime.name(cx, activation, "_url"),cx,activation);
Object xhrForOnload = ScriptRuntime.name(cx, activation, "xhr");
// The handlers are created with this activation as their parent, which is how they later reach
// xhr, timeoutTimer, _responseType and the callbacks.
mylibs_HttpWrapper onloadHandler = new mylibs_HttpWrapper(activation, cx, 7);
onloadHandler.outer = function.outer;
ScriptRuntime.setObjectProp(xhrForOnload,"onload",onloadHandler,cx);
Object xhrForOnerror = ScriptRuntime.name(cx, activation, "xhr");
mylibs_HttpWrapper onerrorHandler = new mylibs_HttpWrapper(activation, cx, 8);
onerrorHandler.outer = function.outer;
ScriptRuntime.setObjectProp(xhrForOnerror,"onerror",onerrorHandler,cx);
// Any truthy _data is sent as the body. Otherwise send() is called with no argument.
if(ScriptRuntime.toBoolean(ScriptRuntime.name(cx, activation, "_data"))){
Object dataEnum = ScriptRuntime.enumInit(ScriptRuntime.name(cx, activation, "_data"), cx, 0);
while(ScriptRuntime.toBoolean(ScriptRuntime.enumNext(dataEnum))){
ScriptRuntime.setName(ScriptRuntime.bind(cx, activation, "key"),ScriptRuntime.enumId(dataEnum, cx),cx,activation,"key");
// Converts every value to a string in place on the object that was passed in. For example, {level:
// 3} becomes {level: "3"} before sending.
ScriptRuntime.setObjectElem(ScriptRuntime.name(cx, activation, "_data"),ScriptRuntime.name(cx, activation, "key"),OptRuntime.callName(new Object[]{ScriptRuntime.getObjectElem(ScriptRuntime.name(cx, activation, "_data"), ScriptRuntime.name(cx, activation, "key"), cx, activation)},"String",cx,activation),cx);
}
OptRuntime.call1(
ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, activation, "xhr"), "send", cx, activation),
ScriptRuntime.lastStoredScriptable(cx),ScriptRuntime.name(cx, activation, "_data"),cx,activation);
} else {
OptRuntime.callProp0(ScriptRuntime.name(cx, activation, "xhr"), "send", cx, activation);
}
// The timeoutTimer binding is resolved before the timer is created, so the returned id lands in
// this activation's variable.
Scriptable timeoutTimerBinding = ScriptRuntime.bind(cx, activation, "timeoutTimer");
Object[] timerArgs = new Object[2];
mylibs_HttpWrapper timeoutHandler = new mylibs_HttpWrapper(activation, cx, 9);
timeoutHandler.outer = function.outer;
timerArgs[0] = timeoutHandler;
// For example, an HTTP_TIMEOUT_SEC of 15 arms the timeout at 15 × 1000 = 15000 ms.
timerArgs[1] = OptRuntime.wrapDouble(ScriptRuntime.toNumber(ScriptRuntime.name(cx, activation, "HTTP_TIMEOUT_SEC")) * ScriptRuntime.toNumber(MILLIS_PER_SECOND));
ScriptRuntime.setName(timeoutTimerBinding,OptRuntime.callName(timerArgs,"setTimeout",cx,activation),cx,activation,"timeoutTimer");
return Undefined.instance;
} else {
// When offline, the error callback runs synchronously with "not online". No request, handler or
// timer is set up.
OptRuntime.callName(new Object[]{"not online"},"onErrorFunc",cx,activation);
return Undefined.instance;
}
} finally  {
ScriptRuntime.exitActivationFunction(cx);
}
}
/**
 * onload body (id 7). thisObj is the object the handler is called on, and the response is read
 * from it.
 */
private static Object onLoad(mylibs_HttpWrapper function, Context cx, Scriptable scope, Scriptable thisObj, Object[] args){
Scriptable parentScope = function.getParentScope();
// Cancels the timeout first, so onTimeout cannot run later against the xhr binding that is nulled
// below.
OptRuntime.callName(new Object[]{ScriptRuntime.name(cx, parentScope, "timeoutTimer")},"clearTimeout",cx,parentScope);
OptRuntime.callName(new Object[]{ScriptRuntime.add("http response=",ScriptRuntime.getObjectProp(thisObj, "responseText", cx))},"logInfo",cx,parentScope);
OptRuntime.callName(new Object[]{ScriptRuntime.add("http status=",ScriptRuntime.getObjectProp(thisObj, "status", cx))},"logInfo",cx,parentScope);
// Nulls all four handler properties and then the xhr variable, so this request's closures release
// the client.
ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, parentScope, "xhr"),"onload",null,cx);
ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, parentScope, "xhr"),"onreadystatechange",null,cx);
ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, parentScope, "xhr"),"ondatastream",null,cx);
ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, parentScope, "xhr"),"onerror",null,cx);
ScriptRuntime.setName(ScriptRuntime.bind(cx, parentScope, "xhr"),null,cx,parentScope,"xhr");
// Uses a loose comparison against "xml". Any other type, including "text" or undefined, passes the
// raw responseText to onLoadFunc. The text is read from thisObj because xhr was just cleared.
if(!ScriptRuntime.eq(ScriptRuntime.name(cx, parentScope, "_responseType"), "xml")){
OptRuntime.callName(new Object[]{ScriptRuntime.getObjectProp(thisObj, "responseText", cx)},"onLoadFunc",cx,parentScope);
} else {
Object xml = OptRuntime.call1(
ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "Ti"), "XML", cx, parentScope), "parseString", cx, parentScope),
ScriptRuntime.lastStoredScriptable(cx),ScriptRuntime.getObjectProp(thisObj, "responseText", cx),cx,parentScope);
// A falsy parse result reports "xmlParseError" and never reaches onLoadFunc.
if(!ScriptRuntime.toBoolean(xml)){
OptRuntime.callName(new Object[]{"xmlParseError"},"onErrorFunc",cx,parentScope);
// the API reports failure through a non-"0" <error> element
} else if(!ScriptRuntime.eq(ScriptRuntime.getObjectProp(OptRuntime.call1(
ScriptRuntime.getPropFunctionAndThis(OptRuntime.call1(
ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(xml, "documentElement", cx, parentScope), "getElementsByTagName", cx, parentScope),
ScriptRuntime.lastStoredScriptable(cx),"error",cx,parentScope), "item", cx, parentScope),
ScriptRuntime.lastStoredScriptable(cx),OptRuntime.zeroObj,cx,parentScope), "text", cx, parentScope), "0")){
// For example, <error>3</error><err_msg>bad key</err_msg> calls onErrorFunc("api error=bad key"),
// while <error>0</error> hands the whole parsed document to onLoadFunc. The comparison is loose,
// so the text "0" matches.
OptRuntime.callName(new Object[]{ScriptRuntime.add("api error=",ScriptRuntime.getObjectProp(OptRuntime.call1(
ScriptRuntime.getPropFunctionAndThis(OptRuntime.call1(
ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(xml, "documentElement", cx, parentScope), "getElementsByTagName", cx, parentScope),
ScriptRuntime.lastStoredScriptable(cx),"err_msg",cx,parentScope), "item", cx, parentScope),
ScriptRuntime.lastStoredScriptable(cx),OptRuntime.zeroObj,cx,parentScope), "text", cx, parentScope))},"onErrorFunc",cx,parentScope);
} else {
OptRuntime.callName(new Object[]{xml},"onLoadFunc",cx,parentScope);
}
}
return Undefined.instance;
}
/**
 * onerror body (id 8). It forwards the first argument, or undefined if there is none, to the
 * caller's error callback after the same cleanup as onLoad.
 */
private static Object onError(mylibs_HttpWrapper function, Context cx, Scriptable scope, Scriptable thisObj, Object[] args){
Scriptable parentScope = function.getParentScope();
Object err = (args.length < 1 ? ScriptRuntime.padArguments(args, 1) : args)[0];
// Clearing the timer here keeps the timeout from firing after xhr has been nulled.
OptRuntime.callName(new Object[]{ScriptRuntime.name(cx, parentScope, "timeoutTimer")},"clearTimeout",cx,parentScope);
ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, parentScope, "xhr"),"onload",null,cx);
ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, parentScope, "xhr"),"onreadystatechange",null,cx);
ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, parentScope, "xhr"),"ondatastream",null,cx);
ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, parentScope, "xhr"),"onerror",null,cx);
ScriptRuntime.setName(ScriptRuntime.bind(cx, parentScope, "xhr"),null,cx,parentScope,"xhr");
OptRuntime.callName(new Object[]{err},"onErrorFunc",cx,parentScope);
return Undefined.instance;
}
/**
 * Timeout body (id 9). The timer has already fired, so it only detaches the handlers and drops xhr
 * before reporting the timeout.
 */
private static Object onTimeout(mylibs_HttpWrapper function, Context cx, Scriptable scope, Scriptable thisObj, Object[] args){
Scriptable parentScope = function.getParentScope();
ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, parentScope, "xhr"),"onload",null,cx);
ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, parentScope, "xhr"),"onreadystatechange",null,cx);
ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, parentScope, "xhr"),"ondatastream",null,cx);
ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, parentScope, "xhr"),"onerror",null,cx);
ScriptRuntime.setName(ScriptRuntime.bind(cx, parentScope, "xhr"),null,cx,parentScope,"xhr");
OptRuntime.callName(new Object[]{"timed out http response"},"onErrorFunc",cx,parentScope);
return Undefined.instance;
}
/**
 * Set on every function right after construction. It carries the script instance through each
 * nested function.
 */
private mylibs_HttpWrapper outer;
private Object[] regExps;
// selects which compiled function body this instance runs
private int functionId;
/**
 * Builds the top-level script object used by main and exec.
 */
public mylibs_HttpWrapper(){
functionId = 0;
}
/**
 * Records the body id, then runs the matching init. Every init performs the same
 * initScriptFunction with the given scope chain as parent.
 */
public mylibs_HttpWrapper(Scriptable scopeChain, Context cx, int id){
functionId = id;
switch(id){
case 2 :
init2(cx, scopeChain);
return;
case 3 :
init3(cx, scopeChain);
return;
case 4 :
init4(cx, scopeChain);
return;
case 5 :
init5(cx, scopeChain);
return;
case 6 :
init6(cx, scopeChain);
return;
case 7 :
init7(cx, scopeChain);
return;
case 8 :
init8(cx, scopeChain);
return;
case 9 :
init9(cx, scopeChain);
return;
default :
init1(cx, scopeChain);
return;}
}
private final void  init1(Context cx, Scriptable scopeChain){
initScriptFunction(cx, scopeChain);
}
private final void  init2(Context cx, Scriptable scopeChain){
initScriptFunction(cx, scopeChain);
}
private final void  init3(Context cx, Scriptable scopeChain){
initScriptFunction(cx, scopeChain);
}
private final void  init4(Context cx, Scriptable scopeChain){
initScriptFunction(cx, scopeChain);
}
private final void  init5(Context cx, Scriptable scopeChain){
initScriptFunction(cx, scopeChain);
}
private final void  init6(Context cx, Scriptable scopeChain){
initScriptFunction(cx, scopeChain);
}
private final void  init7(Context cx, Scriptable scopeChain){
initScriptFunction(cx, scopeChain);
}
private final void  init8(Context cx, Scriptable scopeChain){
initScriptFunction(cx, scopeChain);
}
private final void  init9(Context cx, Scriptable scopeChain){
initScriptFunction(cx, scopeChain);
}
/**
 * Hands the script instance to Titanium's runner.
 */
public static void main(String[] args){
TiScriptRunner.main(new mylibs_HttpWrapper(), args);
}
@Override
public final Object  call(Context cx, Scriptable scope, Scriptable thisObj, Object[] args){
// If no top-level call is active, doTopCall sets one up and calls back into this method, which
// then takes the dispatch path.
if (!ScriptRuntime.hasTopCall(cx)) {
    return ScriptRuntime.doTopCall(this, cx, scope, thisObj, args);
}
switch(functionId){
case 1:
return defineMethods(this, cx, scope, thisObj, args);
case 2:
return getText(this, cx, scope, thisObj, args);
case 3:
return postEncrypted(this, cx, scope, thisObj, args);
case 4:
return getXml(this, cx, scope, thisObj, args);
case 5:
return postXmlEncrypted(this, cx, scope, thisObj, args);
case 6:
return httpSend(this, cx, scope, thisObj, args);
case 7:
return onLoad(this, cx, scope, thisObj, args);
case 8:
return onError(this, cx, scope, thisObj, args);
case 9:
return onTimeout(this, cx, scope, thisObj, args);
default:
return runScript(this, cx, scope, thisObj, args);
}
}
@Override
public final Object  exec(Context cx, Scriptable scopeChain){
return call(cx, scopeChain, scopeChain, null);
}
@Override
public String  getFunctionName(){
switch(functionId){
case 1: return "";
case 2: return "";
case 3: return "";
case 4: return "";
case 5: return "";
case 6: return "httpSend";
case 7: return "";
case 8: return "";
case 9: return "";
default: return "";}
}
@Override
public int  getLanguageVersion(){
 return 0;
}
@Override
public int  getParamAndVarCount(){
switch(functionId){
case 1:
return 1;
case 2:
return 4;
case 3:
return 8;
case 4:
return 4;
case 5:
return 8;
case 6:
return 11;
case 9:
return 0;
default:
return 1;}
}
@Override
public int  getParamCount(){
switch(functionId){
case 2:
return 4;
case 3:
return 5;
case 4:
return 4;
case 5:
return 5;
case 6:
return 6;
case 8:
return 1;
default:
return 0;}
}
@Override
public boolean  getParamOrVarConst(int index){
switch(functionId){
case 2:
switch(index){
default :
return false;}
case 3:
switch(index){
default :
return false;}
case 4:
switch(index){
default :
return false;}
case 5:
switch(index){
default :
return false;}
case 6:
switch(index){
default :
return false;}
default:
return false;}
}
@Override
public String  getParamOrVarName(int index){
switch(functionId){
case 1:
switch(index){
default :
return "httpSend";}
case 2:
switch(index){
case 1:
return "_onLoad";
case 2:
return "_onError";
case 3:
return "_data";
default :
return "_url";}
case 3:
switch(index){
case 1:
return "_onLoad";
case 2:
return "_onError";
case 3:
return "_data";
case 4:
return "_nonEncrypt";
case 5:
return "data";
case 6:
return "blowfish";
case 7:
return "prop";
default :
return "_url";}
case 4:
switch(index){
case 1:
return "_onLoad";
case 2:
return "_onError";
case 3:
return "_data";
default :
return "_url";}
case 5:
switch(index){
case 1:
return "_onLoad";
case 2:
return "_onError";
case 3:
return "_data";
case 4:
return "_nonEncrypt";
case 5:
return "data";
case 6:
return "blowfish";
case 7:
return "prop";
default :
return "_url";}
case 6:
switch(index){
case 1:
return "_url";
case 2:
return "_onLoad";
case 3:
return "_onError";
case 4:
return "_data";
case 5:
return "_responseType";
case 6:
return "xhr";
case 7:
return "onLoadFunc";
case 8:
return "onErrorFunc";
case 9:
return "timeoutTimer";
case 10:
return "key";
default :
return "_method";}
case 7:
switch(index){
default :
return "xml";}
case 8:
switch(index){
default :
return "error";}
case 9:
switch(index){
default :
return null;}
default:
return "HttpWrapper";}
}
}
