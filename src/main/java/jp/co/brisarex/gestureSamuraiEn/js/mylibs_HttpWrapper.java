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
private static Integer ENCRYPT_ARG_COUNT = new Integer(5);
private static Integer MILLIS_PER_SECOND = new Integer(1000);
private static Object defineMethods(mylibs_HttpWrapper _fnThis, Context cx, Scriptable _this, Scriptable scopeChainAsThis, Object[] args){
Scriptable scopeChain = ScriptRuntime.createFunctionActivation(_fnThis, _fnThis.getParentScope(), args);
ScriptRuntime.enterActivationFunction(cx, scopeChain);
try {
Object $ = scopeChainAsThis;
mylibs_HttpWrapper newOuter = null;
mylibs_HttpWrapper newOuter_ = new mylibs_HttpWrapper(scopeChain, cx, 6);
newOuter_.outer = _fnThis.outer;
newOuter = newOuter_;
OptRuntime.initFunction(newOuter, 1, scopeChain, cx);
mylibs_HttpWrapper newOuter_0_ = new mylibs_HttpWrapper(scopeChain, cx, 2);
newOuter_0_.outer = _fnThis.outer;
ScriptRuntime.setObjectProp($,"get",newOuter_0_,cx);
mylibs_HttpWrapper newOuter_1_ = new mylibs_HttpWrapper(scopeChain, cx, 3);
newOuter_1_.outer = _fnThis.outer;
ScriptRuntime.setObjectProp($,"post",newOuter_1_,cx);
mylibs_HttpWrapper newOuter_2_ = new mylibs_HttpWrapper(scopeChain, cx, 4);
newOuter_2_.outer = _fnThis.outer;
ScriptRuntime.setObjectProp($,"getXml",newOuter_2_,cx);
mylibs_HttpWrapper newOuter_3_ = new mylibs_HttpWrapper(scopeChain, cx, 5);
newOuter_3_.outer = _fnThis.outer;
ScriptRuntime.setObjectProp($,"postXml",newOuter_3_,cx);
return Undefined.instance;
} finally  {
ScriptRuntime.exitActivationFunction(cx);
}
}
private static Object runScript(mylibs_HttpWrapper _fnThis, Context cx, Scriptable _this, Scriptable scopeChainAsThis, Object[] args){
Scriptable scopeChain = _this;

ScriptRuntime.initScript(_fnThis, scopeChainAsThis, cx, scopeChain, false);
Object $ = Undefined.instance;
$ = OptRuntime.call1(
ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scopeChain, "Ti"), "include", cx, scopeChain),
ScriptRuntime.lastStoredScriptable(cx),"/include/blowfish.js",cx,scopeChain);
Scriptable globals = ScriptRuntime.bind(cx, scopeChain, "HttpWrapper");
mylibs_HttpWrapper fnobj0_ = new mylibs_HttpWrapper(scopeChain, cx, 1);
fnobj0_.outer = _fnThis;
ScriptRuntime.setName(globals, fnobj0_, cx, scopeChain, "HttpWrapper");
return $;
}
private static Object getText(mylibs_HttpWrapper _fnThis, Context cx, Scriptable _this, Scriptable scopeChainAsThis, Object[] args){
Scriptable scopeChain = _fnThis.getParentScope();
if(args.length < 4){
args = ScriptRuntime.padArguments(args, 4);
}
OptRuntime.callName(new Object[]{"GET",args[0],args[1],args[2],args[3],"text"},"httpSend",cx,scopeChain);
return Undefined.instance;
}
private static Object postEncrypted(mylibs_HttpWrapper _fnThis, Context cx, Scriptable _this, Scriptable scopeChainAsThis, Object[] args){
Scriptable scopeChain = ScriptRuntime.createFunctionActivation(_fnThis, _fnThis.getParentScope(), args);
ScriptRuntime.enterActivationFunction(cx, scopeChain);
try {
Object[] emptyArgs = ScriptRuntime.emptyArgs;
ScriptRuntime.setName(ScriptRuntime.bind(cx, scopeChain, "data"),ScriptRuntime.newObject(ScriptRuntime.name(cx, scopeChain, "Object"), cx, scopeChain, emptyArgs),cx,scopeChain,"data");
// encrypt every value unless called with five arguments and _nonEncrypt set
if(!ScriptRuntime.eq(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scopeChain, "arguments"), "length", cx, scopeChain), ENCRYPT_ARG_COUNT) || !ScriptRuntime.toBoolean(ScriptRuntime.name(cx, scopeChain, "_nonEncrypt"))){
ScriptRuntime.setName(ScriptRuntime.bind(cx, scopeChain, "blowfish"),ScriptRuntime.newObject(ScriptRuntime.name(cx, scopeChain, "Blowfish"), cx, scopeChain, new Object[]{ScriptRuntime.name(cx, scopeChain, "BLOWFISH_KEY")}),cx,scopeChain,"blowfish");
Object in = ScriptRuntime.enumInit(ScriptRuntime.name(cx, scopeChain, "_data"), cx, 0);
while(ScriptRuntime.toBoolean(ScriptRuntime.enumNext(in))){
ScriptRuntime.setName(ScriptRuntime.bind(cx, scopeChain, "prop"),ScriptRuntime.enumId(in, cx),cx,scopeChain,"prop");
ScriptRuntime.setObjectElem(ScriptRuntime.name(cx, scopeChain, "data"),ScriptRuntime.name(cx, scopeChain, "prop"),
OptRuntime.call1(
ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scopeChain, "blowfish"), "encrypt64", cx, scopeChain),
ScriptRuntime.lastStoredScriptable(cx),OptRuntime.callName(new Object[]{OptRuntime.callName(new Object[]{ScriptRuntime.getObjectElem(ScriptRuntime.name(cx, scopeChain, "_data"), ScriptRuntime.name(cx, scopeChain, "prop"), cx, scopeChain)},"String",cx,scopeChain)},"encodeURI",cx,scopeChain),cx,scopeChain),cx);
}
} else {
ScriptRuntime.setName(ScriptRuntime.bind(cx, scopeChain, "data"),ScriptRuntime.name(cx, scopeChain, "_data"),cx,scopeChain,"data");
}
OptRuntime.callName(new Object[]{"POST",ScriptRuntime.name(cx, scopeChain, "_url"),ScriptRuntime.name(cx, scopeChain, "_onLoad"),ScriptRuntime.name(cx, scopeChain, "_onError"),ScriptRuntime.name(cx, scopeChain, "data"),"text"},"httpSend",cx,scopeChain);
return Undefined.instance;
} finally  {
ScriptRuntime.exitActivationFunction(cx);
}
}
private static Object getXml(mylibs_HttpWrapper _fnThis, Context cx, Scriptable _this, Scriptable scopeChainAsThis, Object[] args){
Scriptable scopeChain = _fnThis.getParentScope();
if(args.length < 4){
args = ScriptRuntime.padArguments(args, 4);
}
OptRuntime.callName(new Object[]{"GET",args[0],args[1],args[2],args[3],"xml"},"httpSend",cx,scopeChain);
return Undefined.instance;
}
private static Object postXmlEncrypted(mylibs_HttpWrapper _fnThis, Context cx, Scriptable _this, Scriptable scopeChainAsThis, Object[] args){
Scriptable scopeChain = ScriptRuntime.createFunctionActivation(_fnThis, _fnThis.getParentScope(), args);
ScriptRuntime.enterActivationFunction(cx, scopeChain);
try {
Object[] emptyArgs = ScriptRuntime.emptyArgs;
ScriptRuntime.setName(ScriptRuntime.bind(cx, scopeChain, "data"),ScriptRuntime.newObject(ScriptRuntime.name(cx, scopeChain, "Object"), cx, scopeChain, emptyArgs),cx,scopeChain,"data");
// encrypt every value unless called with five arguments and _nonEncrypt set
if(!ScriptRuntime.eq(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scopeChain, "arguments"), "length", cx, scopeChain), ENCRYPT_ARG_COUNT) || !ScriptRuntime.toBoolean(ScriptRuntime.name(cx, scopeChain, "_nonEncrypt"))){
ScriptRuntime.setName(ScriptRuntime.bind(cx, scopeChain, "blowfish"),ScriptRuntime.newObject(ScriptRuntime.name(cx, scopeChain, "Blowfish"), cx, scopeChain, new Object[]{ScriptRuntime.name(cx, scopeChain, "BLOWFISH_KEY")}),cx,scopeChain,"blowfish");
Object in = ScriptRuntime.enumInit(ScriptRuntime.name(cx, scopeChain, "_data"), cx, 0);
while(ScriptRuntime.toBoolean(ScriptRuntime.enumNext(in))){
ScriptRuntime.setName(ScriptRuntime.bind(cx, scopeChain, "prop"),ScriptRuntime.enumId(in, cx),cx,scopeChain,"prop");
ScriptRuntime.setObjectElem(ScriptRuntime.name(cx, scopeChain, "data"),ScriptRuntime.name(cx, scopeChain, "prop"),
OptRuntime.call1(
ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scopeChain, "blowfish"), "encrypt64", cx, scopeChain),
ScriptRuntime.lastStoredScriptable(cx),OptRuntime.callName(new Object[]{OptRuntime.callName(new Object[]{ScriptRuntime.getObjectElem(ScriptRuntime.name(cx, scopeChain, "_data"), ScriptRuntime.name(cx, scopeChain, "prop"), cx, scopeChain)},"String",cx,scopeChain)},"encodeURI",cx,scopeChain),cx,scopeChain),cx);
}
} else {
ScriptRuntime.setName(ScriptRuntime.bind(cx, scopeChain, "data"),ScriptRuntime.name(cx, scopeChain, "_data"),cx,scopeChain,"data");
}
OptRuntime.callName(new Object[]{"POST",ScriptRuntime.name(cx, scopeChain, "_url"),ScriptRuntime.name(cx, scopeChain, "_onLoad"),ScriptRuntime.name(cx, scopeChain, "_onError"),ScriptRuntime.name(cx, scopeChain, "data"),"xml"},"httpSend",cx,scopeChain);
return Undefined.instance;
} finally  {
ScriptRuntime.exitActivationFunction(cx);
}
}
private static Object httpSend(mylibs_HttpWrapper _fnThis, Context cx, Scriptable _this, Scriptable scopeChainAsThis, Object[] args){
Scriptable scopeChain = ScriptRuntime.createFunctionActivation(_fnThis, _fnThis.getParentScope(), args);
ScriptRuntime.enterActivationFunction(cx, scopeChain);
try {
Object[] emptyArgs = ScriptRuntime.emptyArgs;
ScriptRuntime.setName(ScriptRuntime.bind(cx, scopeChain, "xhr"),OptRuntime.callProp0(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scopeChain, "Ti"), "Network", cx, scopeChain), "createHTTPClient", cx, scopeChain),cx,scopeChain,"xhr");
ScriptRuntime.setName(ScriptRuntime.bind(cx, scopeChain, "onLoadFunc"),ScriptRuntime.name(cx, scopeChain, "_onLoad"),cx,scopeChain,"onLoadFunc");
ScriptRuntime.setName(ScriptRuntime.bind(cx, scopeChain, "onErrorFunc"),ScriptRuntime.name(cx, scopeChain, "_onError"),cx,scopeChain,"onErrorFunc");
ScriptRuntime.setName(ScriptRuntime.bind(cx, scopeChain, "timeoutTimer"),null,cx,scopeChain,"timeoutTimer");
if(!ScriptRuntime.eq(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scopeChain, "Ti"), "Network", cx, scopeChain), "online", cx, scopeChain), Boolean.FALSE)){
OptRuntime.call2(
ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scopeChain, "xhr"), "open", cx, scopeChain),
ScriptRuntime.lastStoredScriptable(cx),ScriptRuntime.name(cx, scopeChain, "_method"),ScriptRuntime.name(cx, scopeChain, "_url"),cx,scopeChain);
Object function1 = ScriptRuntime.name(cx, scopeChain, "xhr");
mylibs_HttpWrapper function1_ = null;
mylibs_HttpWrapper function1_0_ = new mylibs_HttpWrapper(scopeChain, cx, 7);
function1_0_.outer = _fnThis.outer;
function1_ = function1_0_;
ScriptRuntime.setObjectProp(function1,"onload",function1_,cx);
Object function0 = ScriptRuntime.name(cx, scopeChain, "xhr");
mylibs_HttpWrapper function0_ = null;
mylibs_HttpWrapper function0_0_ = new mylibs_HttpWrapper(scopeChain, cx, 8);
function0_0_.outer = _fnThis.outer;
function0_ = function0_0_;
ScriptRuntime.setObjectProp(function0,"onerror",function0_,cx);
if(ScriptRuntime.toBoolean(ScriptRuntime.name(cx, scopeChain, "_data"))){
Object in = ScriptRuntime.enumInit(ScriptRuntime.name(cx, scopeChain, "_data"), cx, 0);
while(ScriptRuntime.toBoolean(ScriptRuntime.enumNext(in))){
ScriptRuntime.setName(ScriptRuntime.bind(cx, scopeChain, "key"),ScriptRuntime.enumId(in, cx),cx,scopeChain,"key");
ScriptRuntime.setObjectElem(ScriptRuntime.name(cx, scopeChain, "_data"),ScriptRuntime.name(cx, scopeChain, "key"),OptRuntime.callName(new Object[]{ScriptRuntime.getObjectElem(ScriptRuntime.name(cx, scopeChain, "_data"), ScriptRuntime.name(cx, scopeChain, "key"), cx, scopeChain)},"String",cx,scopeChain),cx);
}
OptRuntime.call1(
ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scopeChain, "xhr"), "send", cx, scopeChain),
ScriptRuntime.lastStoredScriptable(cx),ScriptRuntime.name(cx, scopeChain, "_data"),cx,scopeChain);
} else {
OptRuntime.callProp0(ScriptRuntime.name(cx, scopeChain, "xhr"), "send", cx, scopeChain);
}
Scriptable arg0 = ScriptRuntime.bind(cx, scopeChain, "timeoutTimer");
Object[] timerArgs = new Object[2];
mylibs_HttpWrapper arg0_0_ = new mylibs_HttpWrapper(scopeChain, cx, 9);
arg0_0_.outer = _fnThis.outer;
timerArgs[0] = arg0_0_;
timerArgs[1] = OptRuntime.wrapDouble(ScriptRuntime.toNumber(ScriptRuntime.name(cx, scopeChain, "HTTP_TIMEOUT_SEC")) * ScriptRuntime.toNumber(MILLIS_PER_SECOND));
ScriptRuntime.setName(arg0,OptRuntime.callName(timerArgs,"setTimeout",cx,scopeChain),cx,scopeChain,"timeoutTimer");
return Undefined.instance;
} else {
OptRuntime.callName(new Object[]{"not online"},"onErrorFunc",cx,scopeChain);
return Undefined.instance;
}
} finally  {
ScriptRuntime.exitActivationFunction(cx);
}
}
private static Object onLoad(mylibs_HttpWrapper _fnThis, Context cx, Scriptable _this, Scriptable scopeChainAsThis, Object[] args){
Scriptable scopeChain = _fnThis.getParentScope();
Object $ = Undefined.instance;
OptRuntime.callName(new Object[]{ScriptRuntime.name(cx, scopeChain, "timeoutTimer")},"clearTimeout",cx,scopeChain);
OptRuntime.callName(new Object[]{ScriptRuntime.add("http response=",ScriptRuntime.getObjectProp(scopeChainAsThis, "responseText", cx))},"logInfo",cx,scopeChain);
OptRuntime.callName(new Object[]{ScriptRuntime.add("http status=",ScriptRuntime.getObjectProp(scopeChainAsThis, "status", cx))},"logInfo",cx,scopeChain);
ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scopeChain, "xhr"),"onload",null,cx);
ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scopeChain, "xhr"),"onreadystatechange",null,cx);
ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scopeChain, "xhr"),"ondatastream",null,cx);
ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scopeChain, "xhr"),"onerror",null,cx);
ScriptRuntime.setName(ScriptRuntime.bind(cx, scopeChain, "xhr"),null,cx,scopeChain,"xhr");
if(!ScriptRuntime.eq(ScriptRuntime.name(cx, scopeChain, "_responseType"), "xml")){
OptRuntime.callName(new Object[]{ScriptRuntime.getObjectProp(scopeChainAsThis, "responseText", cx)},"onLoadFunc",cx,scopeChain);
} else {
Object xml = OptRuntime.call1(
ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scopeChain, "Ti"), "XML", cx, scopeChain), "parseString", cx, scopeChain),
ScriptRuntime.lastStoredScriptable(cx),ScriptRuntime.getObjectProp(scopeChainAsThis, "responseText", cx),cx,scopeChain);
if(!ScriptRuntime.toBoolean(xml)){
OptRuntime.callName(new Object[]{"xmlParseError"},"onErrorFunc",cx,scopeChain);
// the API reports failure through a non-"0" <error> element
} else if(!ScriptRuntime.eq(ScriptRuntime.getObjectProp(OptRuntime.call1(
ScriptRuntime.getPropFunctionAndThis(OptRuntime.call1(
ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(xml, "documentElement", cx, scopeChain), "getElementsByTagName", cx, scopeChain),
ScriptRuntime.lastStoredScriptable(cx),"error",cx,scopeChain), "item", cx, scopeChain),
ScriptRuntime.lastStoredScriptable(cx),OptRuntime.zeroObj,cx,scopeChain), "text", cx, scopeChain), "0")){
OptRuntime.callName(new Object[]{ScriptRuntime.add("api error=",ScriptRuntime.getObjectProp(OptRuntime.call1(
ScriptRuntime.getPropFunctionAndThis(OptRuntime.call1(
ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(xml, "documentElement", cx, scopeChain), "getElementsByTagName", cx, scopeChain),
ScriptRuntime.lastStoredScriptable(cx),"err_msg",cx,scopeChain), "item", cx, scopeChain),
ScriptRuntime.lastStoredScriptable(cx),OptRuntime.zeroObj,cx,scopeChain), "text", cx, scopeChain))},"onErrorFunc",cx,scopeChain);
} else {
OptRuntime.callName(new Object[]{xml},"onLoadFunc",cx,scopeChain);
}
}
return $;
}
private static Object onError(mylibs_HttpWrapper _fnThis, Context cx, Scriptable _this, Scriptable scopeChainAsThis, Object[] args){
Scriptable scopeChain = _fnThis.getParentScope();
Object err = (args.length < 1 ? ScriptRuntime.padArguments(args, 1) : args)[0];
OptRuntime.callName(new Object[]{ScriptRuntime.name(cx, scopeChain, "timeoutTimer")},"clearTimeout",cx,scopeChain);
ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scopeChain, "xhr"),"onload",null,cx);
ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scopeChain, "xhr"),"onreadystatechange",null,cx);
ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scopeChain, "xhr"),"ondatastream",null,cx);
ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scopeChain, "xhr"),"onerror",null,cx);
ScriptRuntime.setName(ScriptRuntime.bind(cx, scopeChain, "xhr"),null,cx,scopeChain,"xhr");
OptRuntime.callName(new Object[]{err},"onErrorFunc",cx,scopeChain);
return Undefined.instance;
}
private static Object onTimeout(mylibs_HttpWrapper _fnThis, Context cx, Scriptable _this, Scriptable scopeChainAsThis, Object[] args){
Scriptable scopeChain = _fnThis.getParentScope();
ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scopeChain, "xhr"),"onload",null,cx);
ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scopeChain, "xhr"),"onreadystatechange",null,cx);
ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scopeChain, "xhr"),"ondatastream",null,cx);
ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scopeChain, "xhr"),"onerror",null,cx);
ScriptRuntime.setName(ScriptRuntime.bind(cx, scopeChain, "xhr"),null,cx,scopeChain,"xhr");
OptRuntime.callName(new Object[]{"timed out http response"},"onErrorFunc",cx,scopeChain);
return Undefined.instance;
}
private mylibs_HttpWrapper outer;
private Object[] regExps;
// selects which compiled function body this instance runs
private int functionId;
public mylibs_HttpWrapper(){
functionId = 0;
}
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
public static void main(String[] args){
TiScriptRunner.main(new mylibs_HttpWrapper(), args);
}
@Override
public final Object  call(Context cx, Scriptable _this, Scriptable scopeChainAsThis, Object[] args){
if (!ScriptRuntime.hasTopCall(cx)) {
    return ScriptRuntime.doTopCall(this, cx, _this, scopeChainAsThis, args);
}
switch(functionId){
case 1:
return defineMethods(this, cx, _this, scopeChainAsThis, args);
case 2:
return getText(this, cx, _this, scopeChainAsThis, args);
case 3:
return postEncrypted(this, cx, _this, scopeChainAsThis, args);
case 4:
return getXml(this, cx, _this, scopeChainAsThis, args);
case 5:
return postXmlEncrypted(this, cx, _this, scopeChainAsThis, args);
case 6:
return httpSend(this, cx, _this, scopeChainAsThis, args);
case 7:
return onLoad(this, cx, _this, scopeChainAsThis, args);
case 8:
return onError(this, cx, _this, scopeChainAsThis, args);
case 9:
return onTimeout(this, cx, _this, scopeChainAsThis, args);
default:
return runScript(this, cx, _this, scopeChainAsThis, args);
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
