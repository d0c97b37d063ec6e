#!/usr/bin/env python3
"""Stand-in for the game's server, which is not part of this code.

Answers POSTs of JSON to the app's three endpoints from game_data.json beside this file, each
answer computed from the request. Listens on localhost:8080 (or the port given as argument).
"""
import json
import os
import sys
from http.server import BaseHTTPRequestHandler, HTTPServer

with open(os.path.join(os.path.dirname(os.path.abspath(__file__)), "game_data.json")) as f:
    DATA = json.load(f)


def upcoming_matches(request):
    return {"status": True, "data": [m for m in DATA["matches"] if m["sports_id"] == str(request.get("sports_id"))]}


def leaderboard_list(request):
    return {"status": True, "data": DATA["categories"]}


def player_state_after_match(request):
    rows = [s for s in DATA["player_states"]
            if s["match_id"] == str(request.get("match_id")) and s["player_id"] == str(request.get("player_id"))]
    if not rows:
        return {"status": False, "msg": "No stats for this player in this match"}
    return {"status": True, "data": rows}


ENDPOINTS = {f.__name__: f for f in (upcoming_matches, leaderboard_list, player_state_after_match)}


class Handler(BaseHTTPRequestHandler):
    def do_POST(self):
        endpoint = ENDPOINTS.get(self.path.strip("/"))
        try:
            request = json.loads(self.rfile.read(int(self.headers.get("Content-Length", 0))) or b"{}")
        except ValueError:
            request = None
        if endpoint is None or not isinstance(request, dict):
            self.send_response(404 if endpoint is None else 400)
            self.end_headers()
            return
        body = json.dumps(endpoint(request)).encode()
        self.send_response(200)
        self.send_header("Content-Type", "application/json")
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)


if __name__ == "__main__":
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 8080
    print(f"game server stand-in on http://localhost:{port}/", flush=True)
    HTTPServer(("localhost", port), Handler).serve_forever()
