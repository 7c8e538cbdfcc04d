set -e
javac -d build -cp "/usr/share/java/*" $(find src stubs -name "*.java")
export CLASSPATH="$PWD/build:/usr/share/java/*"
cd $(mktemp -d)
ok() { grep -q "$1" out; }
java jproxy.init >out
ok Insufficient
openssl req -x509 -newkey rsa -nodes -subj /CN=me -keyout key -out cert 2>out
! X509_USER_CERT=cert X509_USER_KEY=key java -DX509_USER_PROXY=proxy jproxy.init k u passwd localhost >out
openssl x509 -in proxy -noout -issuer >>out
ok "CN = me"
ok "put failed"
! java -Dslcs.idps=a,localhost jproxy.init localhost u passwd >out
ok "Matched: 1"
ok "get failed"
! java jproxy.init b u p >out
ok Bounds
echo passed
